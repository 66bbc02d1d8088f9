/*
 * Profile data that Gson fills from the annotated JSON keys and that Android passes between
 * components as a Parcel. writeToParcel and the Parcel constructor must handle fields in one
 * order, name first and mutualFriend last, or values land in the wrong fields. Birthday sits in
 * seconds in the backing field but reads out in milliseconds.
 */
package com.welvonor.android.data.model.pojo.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel

class ProfileResponse : BaseModel, Parcelable {
    // Stored in seconds, exposed in milliseconds
    @Expose
    @SerializedName("birthday")
    var birthday: Long = 0
        get() = field * 1000

    @Expose
    @SerializedName("photos")
    var photos: List<Photo> = arrayListOf()

    @Expose
    @SerializedName("friends")
    var mutualFriend: List<MutualFriend> = arrayListOf()

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("photo")
    var photo: String? = null

    @Expose
    @SerializedName("online")
    var isOnline = false

    @Expose
    @SerializedName("location")
    var location: String? = null

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("age")
    var age = 0

    @Expose
    @SerializedName("info")
    var info: Info? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        photo = parcel.readString()
        isOnline = parcel.readByte() != 0.toByte()
        location = parcel.readString()
        id = parcel.readString()
        age = parcel.readInt()
        info = parcel.readParcelable(Info::class.java.classLoader)
        // The setter keeps the seconds as written, undoing the division in writeToParcel, so
        // 1500000 ms survives the round trip.
        birthday = parcel.readLong()
        // readArrayList yields an untyped list; the cast relies on writeList having stored only
        // Photo values.
        photos = parcel.readArrayList(Photo::class.java.classLoader) as List<Photo>
        mutualFriend = parcel.readArrayList(MutualFriend::class.java.classLoader) as List<MutualFriend>
    }

    override fun validate(): Boolean {
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(photo)
        // One byte, 1 or 0, that the constructor turns back by comparing with zero.
        parcel.writeByte(if (isOnline) 1 else 0)
        parcel.writeString(location)
        parcel.writeString(id)
        parcel.writeInt(age)
        parcel.writeParcelable(info, flags)
        // The birthday goes in seconds, as it is stored.
        parcel.writeLong(birthday / 1000)
        parcel.writeList(photos)
        parcel.writeList(mutualFriend)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileResponse {
            return ProfileResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileResponse?> {
            return arrayOfNulls(size)
        }
    }

}
