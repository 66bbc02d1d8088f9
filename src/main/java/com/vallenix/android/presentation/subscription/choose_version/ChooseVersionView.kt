package com.vallenix.android.presentation.subscription.choose_version

import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

/**
 * The free and premium versions side by side; the screen shows nothing from its presenter.
 */
interface ChooseVersionView : BaseSubscriptionView
