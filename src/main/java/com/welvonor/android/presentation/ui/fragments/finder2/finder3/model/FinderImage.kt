package com.welvonor.android.presentation.ui.fragments.finder2.finder3.model

/**
 * One photo of a finder card.
 */
data class FinderImage(val id: Long, val url: String?)
