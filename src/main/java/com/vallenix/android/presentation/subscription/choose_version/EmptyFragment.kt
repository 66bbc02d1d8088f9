package com.vallenix.android.presentation.subscription.choose_version

import androidx.fragment.app.Fragment

/**
 * An empty page: the version pager only moves the views drawn over it.
 */
class EmptyFragment : Fragment()
