/*
 * Section header row of view type 1004, whose enum type carries the string resource used as the
 * header text.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.model

import androidx.annotation.StringRes

import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.R

class EditSectionTitleModel(val type: EditSectionModelType) : ViewType {
    override fun getViewType(): Int = 1004

    /**
     * Each constant holds the string resource id for its section title.
     */
    enum class EditSectionModelType(@StringRes val text: Int) {
        ABOUT(R.string.about_me),
        PERSONAL_INFO(R.string.profile_personal_info),
        BASIC_INFO(R.string.rv_profile_header_basic),
        INTERESTS(R.string.profile_interests)
    }
}
