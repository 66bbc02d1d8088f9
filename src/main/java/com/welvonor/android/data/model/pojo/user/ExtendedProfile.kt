/*
 * Named, hideable group of Information entries that Gson fills from a "keys" array and that is
 * written to and read from a Parcel by hand.
 */
package com.welvonor.android.data.model.pojo.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExtendedProfile(
    var name: String? = null,
    val hide: Boolean = false,
    @SerializedName("keys") var informations: ArrayList<Information> = arrayListOf()
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them, and turns a null list into an empty
     * one, so informations is never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(Information.CREATOR) ?: arrayListOf()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            // The Boolean is stored as a byte, 1 for true and 0 for false, and is read back as
            // "not zero".
            writeByte(if (hide) 1 else 0)
            writeTypedList(informations)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtendedProfile> {
        override fun createFromParcel(parcel: Parcel): ExtendedProfile {
            return ExtendedProfile(parcel)
        }

        override fun newArray(size: Int): Array<ExtendedProfile?> {
            return arrayOfNulls(size)
        }
    }
}
