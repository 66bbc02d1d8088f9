/*
 * Holds before and after paging cursor strings, parcelable via Parcelize; toString quotes each
 * value, printing null as null.
 */
package com.welvonor.android.data.model.pojo.location

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Cursors(
    val before: String? = null,
    val after: String? = null
) : Parcelable {
    override fun toString(): String {
        return "Cursors{before = '$before',after = '$after'}"
    }
}
