/*
 * Mutable holder for a referrer id, user id, user name and avatar that passes through a Parcel.
 * The Parcel constructor applies the no-arg defaults first, then overwrites each field in the
 * order writeToParcel writes them.
 */
package com.welvonor.android.data.model.pojo.user

import android.os.Parcel
import android.os.Parcelable

class SharedUser() : Parcelable {
    var referrerId = 0L
    var userId = 0L
    var userName: String? = null
    var userAva: String? = null

    constructor(parcel: Parcel) : this() {
        // Parcel data carries no field names, so changing the read or write order shifts every
        // later field.
        referrerId = parcel.readLong()
        userId = parcel.readLong()
        userName = parcel.readString()
        userAva = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(referrerId)
        parcel.writeLong(userId)
        parcel.writeString(userName)
        parcel.writeString(userAva)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharedUser> {
        override fun createFromParcel(parcel: Parcel): SharedUser {
            return SharedUser(parcel)
        }

        override fun newArray(size: Int): Array<SharedUser?> {
            return arrayOfNulls(size)
        }
    }
}
