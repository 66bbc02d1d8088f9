/*
 * Title model for the interests section, carrying a plain string and reported as view type 1005.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.model

import com.vallenix.android.presentation.common.adapter.ViewType

class ProfileSectionInterestsTitleModel(
    val title: String
) : ViewType {
    override fun getViewType(): Int
        = 1005
}
