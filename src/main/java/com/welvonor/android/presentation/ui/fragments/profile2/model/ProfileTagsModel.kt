/*
 * Wraps a tag list for a profile row, reported as view type 1007.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.model

import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.presentation.ui.views.tags_layout.Tag

data class ProfileTagsModel(
    val tags: List<Tag>
) : ViewType {
    override fun getViewType(): Int
        = 1007
}
