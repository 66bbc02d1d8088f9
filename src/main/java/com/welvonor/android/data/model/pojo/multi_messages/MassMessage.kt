/*
 * Holds a message and its id as a Parcelable; toString returns only the message text and leaves
 * the id out.
 */
package com.welvonor.android.data.model.pojo.multi_messages

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class MassMessage(
    val id: String,
    val message: String
) : Parcelable {
    override fun toString(): String {
        return message
    }
}
