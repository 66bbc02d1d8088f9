/*
 * Image attachment that Gson fills from either camelCase or snake_case url keys, that can be
 * written to and read from a Parcel, and that toORM copies into the orm Image for a given user.
 * Equality and hashing use only id, so two instances with the same id but different urls are
 * equal.
 */
package com.welvonor.android.data.model.pojo.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.thread.Attach

class Image() : Attach(), Parcelable {

    var imagePrice = 0

    //Fields from JSON
    var id: Long = 0
    var type = 0

    @SerializedName(value = "urlT", alternate = ["url_t"])
    var urlT: String? = null

    @SerializedName(value = "urlS", alternate = ["url_s"])
    var urlS: String? = null

    @SerializedName(value = "urlM", alternate = ["url_m"])
    var urlM: String? = null

    @SerializedName(value = "urlB", alternate = ["url_b"])
    var urlB: String? = null

    @SerializedName(value = "urlO", alternate = ["url_o"])
    var urlO: String? = null

    @SerializedName(value = "urlF", alternate = ["url_f"])
    var urlF: String? = null

    @Transient
    var percent = 0


    //From which place the user send this photo: from the gallery, from camera
    var from: From? = From.ALBUM

    //Additional fields
    var aspect = 1f
        get() = if (field == 0f) {
            // A stored 0 reads back as 1, so aspect, and the ratio that toORM copies from it, is
            // never 0.
            1f
        } else field

    /**
     * Reads the same eight fields in the same order that writeToParcel writes them. imagePrice,
     * percent, from and aspect keep their defaults of 0, 0, ALBUM and 1.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        type = parcel.readInt()
        urlT = parcel.readString()
        urlS = parcel.readString()
        urlM = parcel.readString()
        urlB = parcel.readString()
        urlO = parcel.readString()
        urlF = parcel.readString()
    }


    fun toORM(userId: Long): com.welvonor.android.data.model.orm.Image {
        val image = com.welvonor.android.data.model.orm.Image()
        image.id = id
        image.type = type
        image.userId = userId
        image.ratio = aspect

        image.urlThumbnail = urlT
        image.urlSquare = urlS
        image.urlMedium = urlM
        image.urlBig = urlB
        image.urlOriginal = urlO
        image.urlFull = urlF

        return image
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val image = other as Image
        return id == image.id
    }

    override fun hashCode(): Int {
        // Folds the id the same way Long.hashCode does. For id 0x100000005, id ushr 32 is 1, the
        // xor is 0x100000004, and toInt keeps 4.
        return (id xor id.ushr(32)).toInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(type)
        parcel.writeString(urlT)
        parcel.writeString(urlS)
        parcel.writeString(urlM)
        parcel.writeString(urlB)
        parcel.writeString(urlO)
        parcel.writeString(urlF)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
