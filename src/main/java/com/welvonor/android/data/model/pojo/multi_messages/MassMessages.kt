/*
 * Parcelable wrapper around a list of MassMessage entries whose validate always returns true, even
 * for an empty list.
 */
package com.welvonor.android.data.model.pojo.multi_messages

import android.os.Parcelable

import com.welvonor.android.data.model.pojo.BaseModel

import kotlinx.android.parcel.Parcelize

@Parcelize
class MassMessages(
    val list: List<MassMessage>
) : BaseModel(), Parcelable {
    override fun validate(): Boolean {
        return true
    }
}
