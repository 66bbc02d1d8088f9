/*
 * Models a paged place-search response with an optional summary, a list of places and paging
 * cursors, all parcelable. Summary and Paging rely on Parcelize, while LocationPlace writes its
 * own parcel format and nests a Location parcel inside it.
 */
package com.welvonor.android.data.model.pojo.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocationFbResponse(
    val summary: Summary? = null,
    val data: List<LocationPlace>? = ArrayList(),
    val paging: Paging? = null
) : Parcelable {
    override fun toString(): String {
        return "LocationFbResponse{summary = '$summary',data = '$data',paging = '$paging'}"
    }

    @Parcelize
    data class Summary(
        val tracking: String? = null
    ) : Parcelable {
        override fun toString(): String {
            return "Summary{tracking = '$tracking'}"
        }
    }

    /**
     * ID is an integer kept apart from the string id read by Gson. Only ID, name and location go
     * into the parcel, so id and picture come back null after unparceling.
     */
    class LocationPlace(val ID: Int) : Parcelable {

        @SerializedName("id")
        var id: String? = null
            private set

        @SerializedName("picture")
        var picture: Picture? = null
            private set

        @SerializedName("name")
        var name: String? = null

        @SerializedName("location")
        var location: Location? = null

        constructor(parcel: Parcel) : this(parcel.readInt()) {
            name = parcel.readString()
            // A null location written by writeParcelable reads back as null here.
            location = parcel.readParcelable(Location::class.java.classLoader)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(ID)
            parcel.writeString(name)
            parcel.writeParcelable(location, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LocationPlace> {
            override fun createFromParcel(parcel: Parcel): LocationPlace {
                return LocationPlace(parcel)
            }

            override fun newArray(size: Int): Array<LocationPlace?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Parcelize
    data class Paging(
        val cursors: Cursors? = null
    ) : Parcelable {
        override fun toString(): String {
            return "Paging{cursors = '$cursors'}"
        }
    }
}
