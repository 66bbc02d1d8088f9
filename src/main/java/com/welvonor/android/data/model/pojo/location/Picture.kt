/*
 * Wraps the picture Data object, parcelable via Parcelize; toString nests Data's own text.
 */
package com.welvonor.android.data.model.pojo.location

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Picture(
    val data: Data? = null
) : Parcelable {
    override fun toString(): String {
        return "Picture{data = '$data'}"
    }
}
