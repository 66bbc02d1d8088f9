/*
 * Wraps a list of Tag values as one row of view type 1008.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.model

import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.presentation.ui.views.tags_layout.Tag

class EditInterestsModel(val list: List<Tag>) : ViewType {
    override fun getViewType(): Int = 1008
}
