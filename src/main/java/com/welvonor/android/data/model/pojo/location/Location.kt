/*
 * Carries address text and coordinates mapped from JSON by Gson through SerializedName keys, plus
 * a distance value with no key. Parceling goes through writeToParcel and the Parcel constructor,
 * which must read values in exactly the order they were written.
 */
package com.welvonor.android.data.model.pojo.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Location() : Parcelable {

    @SerializedName("zip")
    var zip: String? = null
        /**
         * Setters here are private, so only code inside the class or reflection, as Gson uses,
         * fills these fields; a copy rebuilt from a parcel leaves them null.
         */
        private set

    @SerializedName("country")
    var country: String? = null
        private set

    @SerializedName("city")
    var city: String? = null
        private set

    @SerializedName("street")
    var street: String? = null
        private set

    @SerializedName("latitude")
    var latitude = 0.0

    @SerializedName("longitude")
    var longitude = 0.0

    var distance: kotlin.Float = 0.0f

    // Only coordinates and distance travel through the parcel
    constructor(parcel: Parcel) : this() {
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        distance = parcel.readFloat()
    }

    override fun toString(): String {
        // distance is left out of this text, though it is parceled.
        return "Location{zip = '$zip',country = '$country',city = '$city',street = '$street',latitude = '$latitude',longitude = '$longitude'}"
    }

    /**
     * The order is double, double, float, and it must match the reads in the Parcel constructor or
     * values shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeFloat(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
