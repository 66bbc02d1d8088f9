/*
 * Parcelable basic-info row of view type 1007 that pairs a display name and key with a mutable
 * value and valueId; posValue defaults to -1.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.model

import android.os.Parcelable

import com.vallenix.android.presentation.common.adapter.ViewType

import kotlinx.android.parcel.Parcelize

@Parcelize
class EditBasicInfo(
    val id: String = "",
    val imageId: Int = 0,
    val name: String,
    var value: String = "",
    var valueId: String,
    val key: String,
    val posValue: Int = -1
) : ViewType, Parcelable {
    override fun getViewType(): Int = 1007
}
