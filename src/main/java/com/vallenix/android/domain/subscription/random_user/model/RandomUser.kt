/*
 * Models a random user that can be passed through a Parcel and through Java serialization.
 * RandomUser writes and reads its parcel fields by hand. The nested Avatar has @Parcelize generate
 * its parcel code.
 */
package com.vallenix.android.domain.subscription.random_user.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

data class RandomUser(
        val name: String,

        val age: Int = 0,

        val avatar: Avatar?
) : Parcelable, Serializable {

    /**
     * Reads fields in the same order writeToParcel writes them: name, age, avatar. A null name
     * string becomes an empty one.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readParcelable(Avatar::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(age)
        parcel.writeParcelable(avatar, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gson fills url from the JSON key urlS and urlB from urlB.
     */
    @Parcelize
    data class Avatar(@SerializedName(value = "urlS") val url: String,
                      @SerializedName(value = "urlB") val urlB: String
    ) : Parcelable, Serializable

    companion object CREATOR : Parcelable.Creator<RandomUser> {
        override fun createFromParcel(parcel: Parcel): RandomUser {
            return RandomUser(parcel)
        }

        override fun newArray(size: Int): Array<RandomUser?> {
            return arrayOfNulls(size)
        }
    }
}
