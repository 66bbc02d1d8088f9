/*
 * Profile text block of title, about text and place, reported as view type 1006.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.model

import com.vallenix.android.presentation.common.adapter.ViewType

data class ProfileInfoModel(
    val title: String,
    val about: String,
    val geoPlace: String
) : ViewType {
    override fun getViewType(): Int
        =  1006

}
