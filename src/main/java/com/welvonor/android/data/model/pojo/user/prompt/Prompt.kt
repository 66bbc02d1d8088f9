/*
 * Carries server flags saying which profile steps the user still needs: email, photo, birth date,
 * name, email confirmation, coordinates, geo and crop. It also carries a reward amount for
 * confirming email. Gson fills the fields through their serialized names, and the class is
 * Parcelable so it can pass between Android components. The parcel constructor and writeToParcel
 * must handle fields in the same order.
 */
package com.welvonor.android.data.model.pojo.user.prompt

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Prompt() : Parcelable {

    @SerializedName("email")
    @Expose
    var isEmail: Boolean = false

    @SerializedName("avatar")
    @Expose
    var isPhoto: Boolean = false

    @SerializedName("birthDate")
    @Expose
    var isBirthday: Boolean = false

    @SerializedName("name")
    @Expose
    var isName: Boolean = false

    @SerializedName("emailConfirm")
    @Expose
    var isEmailConfirm: Boolean = false

    @SerializedName("coord")
    @Expose
    var isCoordinationNeeded: Boolean = false

    @SerializedName("geo")
    @Expose
    var isGeoNeeded: Boolean = false

    @SerializedName("crop")
    @Expose
    var isCropNeeded: Boolean = false

    @SerializedName("emailConfirmReward")
    @Expose
    var emailConfirmReward: Int = 0

    /**
     * Reads in exactly the order writeToParcel writes: eight booleans as single bytes, then the
     * reward int. Any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this() {
        isEmail = parcel.readByte() != 0.toByte()
        isPhoto = parcel.readByte() != 0.toByte()
        isBirthday = parcel.readByte() != 0.toByte()
        isName = parcel.readByte() != 0.toByte()
        isEmailConfirm = parcel.readByte() != 0.toByte()
        isCoordinationNeeded = parcel.readByte() != 0.toByte()
        isGeoNeeded = parcel.readByte() != 0.toByte()
        isCropNeeded = parcel.readByte() != 0.toByte()
        emailConfirmReward = parcel.readInt()
    }

    /**
     * Each boolean is stored as byte 1 or 0. Adding or reordering a field here needs the same
     * change in the parcel constructor, or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isEmail) 1 else 0)
        parcel.writeByte(if (isPhoto) 1 else 0)
        parcel.writeByte(if (isBirthday) 1 else 0)
        parcel.writeByte(if (isName) 1 else 0)
        parcel.writeByte(if (isEmailConfirm) 1 else 0)
        parcel.writeByte(if (isCoordinationNeeded) 1 else 0)
        parcel.writeByte(if (isGeoNeeded) 1 else 0)
        parcel.writeByte(if (isCropNeeded) 1 else 0)
        parcel.writeInt(emailConfirmReward)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Parcelable requires it, so the framework can rebuild single instances
     * and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Prompt> {
        override fun createFromParcel(parcel: Parcel): Prompt {
            return Prompt(parcel)
        }

        override fun newArray(size: Int): Array<Prompt?> {
            return arrayOfNulls(size)
        }
    }
}
