/*
 * A profile row model holding a name and a mutable blacklist flag, reported as view type 1008.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.model

import com.vallenix.android.presentation.common.adapter.ViewType

data class ProfileActionModel(
    val name: String,
    var isBlackListed: Boolean
) : ViewType {
    override fun getViewType(): Int
        = 1008
}
