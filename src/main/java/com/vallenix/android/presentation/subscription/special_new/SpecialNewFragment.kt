package com.vallenix.android.presentation.subscription.special_new

import com.vallenix.android.presentation.subscription.special_counter.SpecialCounterFragment

/**
 * A special offer, shown as SpecialCounterFragment shows it; its subcomponent gives it a
 * SpecialNewPresenter.
 */
class SpecialNewFragment : SpecialCounterFragment()
