/*
 * Holds one image's id, photo id and small and big URLs, and passes it through a Parcel. The
 * Parcel constructor reads an int and three strings in the order writeToParcel writes them, and
 * the companion object is the CREATOR the framework looks up.
 */
package com.welvonor.android.data.model.pojo.user

import android.os.Parcel
import android.os.Parcelable

data class InstagramImage(
    val id: Int = 0,
    val inPhotoId: String = "",
    val urlS: String = "", //small image
    val urlB: String = "" //big image
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(inPhotoId)
        parcel.writeString(urlS)
        parcel.writeString(urlB)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstagramImage> {
        override fun createFromParcel(parcel: Parcel): InstagramImage {
            return InstagramImage(parcel)
        }

        override fun newArray(size: Int): Array<InstagramImage?> {
            return arrayOfNulls(size)
        }
    }

}
