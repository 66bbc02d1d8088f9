/*
 * A parcelable gender filter whose identity is the contents of its id array. Equality ignores
 * title, image and price. price is not parceled, so it is 0 after restore.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.filter

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GenderFilter(val id: IntArray, val title: String = " ", @DrawableRes val image: Int = 0): Parcelable {
    @IgnoredOnParcel
    var price: Int = 0

    /**
     * Arrays are compared by content, so [1] equals a separate [1] array.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GenderFilter
        if (!id.contentEquals(other.id)) return false

        return true
    }

    override fun hashCode(): Int {
        return id.contentHashCode()
    }
}
