package com.welvonor.android.presentation.ui.fragments.profile2.model

import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.presentation.ui.views.tags_layout.Tag

data class ProfileTagsModel(
    val tags: List<Tag>
) : ViewType {
    override val viewType: Int
        get() = 1007
}
