/*
 * Section heading model whose title is a string resource id, reported as view type 1004.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.model

import androidx.annotation.StringRes

import com.vallenix.android.presentation.common.adapter.ViewType

class ProfileSectionTitleModel(
    @StringRes val title: Int,
    val interestsCount: Int = -1
) : ViewType {
    override fun getViewType(): Int
        = 1004
}
