/*
 * Models one user card that Gson fills from JSON through the SerializedName keys, and lets it move
 * between Android components as a Parcelable. The parcel constructor and writeToParcel handle the
 * same fields in the same order, so a written card reads back intact. CREATOR routes unparcelling
 * into that constructor. genderType turns the free-form gender string into a Gender value.
 */
package com.welvonor.android.data.model.pojo.finder

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.vallenix.android.domain.login.auth.model.Gender
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.user.Image

class UserCard() : BaseCard(), Parcelable {
    @SerializedName("geoState")
    var geoState: String? = null

    @SerializedName("orientation")
    var orientation: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("isOnline")
    var isOnline = false

    @SerializedName("avatar")
    var avatar: Image? = null

    @SerializedName("geoCity")
    var geoCity: String? = null

    @SerializedName("birthDate")
    var birthDate: String? = null

    @SerializedName("profilePhotos")
    var photos = ArrayList<Image>()

    @SerializedName("isMe")
    var isMe = false


    /**
     * Filled from the JSON key isMutual, so the field can be renamed but the key must stay.
     */
    @SerializedName("isMutual")
    var isMatched = false

    @SerializedName("name")
    var name: String? = null

    @SerializedName("geoZipcode")
    var geoZipcode: String? = null

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("shortName")
    var shortName: String? = null

    @SerializedName("chatSalt")
    var chatSalt: String? = null

    @SerializedName("age")
    var age = 0

    @SerializedName("isLiked")
    var isLiked = false

    /**
     * Read from the JSON key isLike, not isLikedYou; keep the annotation if the field is renamed.
     */
    @SerializedName("isLike")
    var isLikedYou = false

    @SerializedName("isChatReqAllowed")
    var isChatReqAllowed = false

    /**
     * Without SerializedName, Gson matches this and the next field by their own names by default;
     * both still go through the parcel.
     */
    var mutualInterestCount = 0
    var isFake = false

    /**
     * Reads fields in exactly the order writeToParcel writes them. Booleans arrive as bytes, where
     * any nonzero value is true. A missing photo list becomes an empty list, so photos is never
     * null.
     */
    constructor(parcel: Parcel) : this() {
        geoState = parcel.readString()
        orientation = parcel.readString()
        gender = parcel.readString()
        isOnline = parcel.readByte() != 0.toByte()
        avatar = parcel.readParcelable(Image::class.java.classLoader)
        geoCity = parcel.readString()
        birthDate = parcel.readString()
        photos = parcel.createTypedArrayList(Image.CREATOR) ?: arrayListOf()
        isMe = parcel.readByte() != 0.toByte()
        isMatched = parcel.readByte() != 0.toByte()
        name = parcel.readString()
        geoZipcode = parcel.readString()
        id = parcel.readLong()
        shortName = parcel.readString()
        chatSalt = parcel.readString()
        age = parcel.readInt()
        isLiked = parcel.readByte() != 0.toByte()
        isLikedYou = parcel.readByte() != 0.toByte()
        isChatReqAllowed = parcel.readByte() != 0.toByte()
        mutualInterestCount = parcel.readInt()
        isFake = parcel.readByte() != 0.toByte()
    }

    /**
     * Booleans are written as 1 or 0 bytes. A new field must go at the same position here and in
     * the parcel constructor, or every later read shifts onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(geoState)
        parcel.writeString(orientation)
        parcel.writeString(gender)
        parcel.writeByte(if (isOnline) 1 else 0)
        parcel.writeParcelable(avatar, flags)
        parcel.writeString(geoCity)
        parcel.writeString(birthDate)
        parcel.writeTypedList(photos)
        parcel.writeByte(if (isMe) 1 else 0)
        parcel.writeByte(if (isMatched) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(geoZipcode)
        parcel.writeLong(id)
        parcel.writeString(shortName)
        parcel.writeString(chatSalt)
        parcel.writeInt(age)
        parcel.writeByte(if (isLiked) 1 else 0)
        parcel.writeByte(if (isLikedYou) 1 else 0)
        parcel.writeByte(if (isChatReqAllowed) 1 else 0)
        parcel.writeInt(mutualInterestCount)
        parcel.writeByte(if (isFake) 1 else 0)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "UserCard(geoState=$geoState, orientation=$orientation, gender=$gender, isOnline=$isOnline, avatar=$avatar, geoCity=$geoCity, birthDate=$birthDate, photos=$photos, isMe=$isMe, isMatched=$isMatched, name=$name, geoZipcode=$geoZipcode, id=$id, shortName=$shortName, chatSalt=$chatSalt, age=$age, isLiked=$isLiked, isLikedYou=$isLikedYou, isChatReqAllowed=$isChatReqAllowed, mutualInterestCount=$mutualInterestCount)"
    }

    /**
     * The companion is named CREATOR, which gives the static field that Android's Parcelable
     * machinery looks up; createFromParcel hands the parcel to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<UserCard> {
        override fun createFromParcel(parcel: Parcel): UserCard {
            return UserCard(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, as the Creator contract
         * asks.
         */
        override fun newArray(size: Int): Array<UserCard?> {
            return arrayOfNulls(size)

        }
    }

    /**
     * A null or empty gender yields OTHER. Otherwise matching ignores case, so "Female" gives
     * FEMALE, and "non-binary" or any unrecognised value gives OTHER.
     */
    val genderType: Gender
        get() = if (TextUtils.isEmpty(gender)) {
            Gender.OTHER
        } else when (gender!!.toLowerCase()) {
            "male" -> Gender.MALE
            "female" -> Gender.FEMALE
            "non-binary" -> Gender.OTHER
            else -> Gender.OTHER
        }

}
