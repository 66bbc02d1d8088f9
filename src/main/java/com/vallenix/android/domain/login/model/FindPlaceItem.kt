/*
 * A Parcelable place holding a name, an id read from the JSON key place_id, and a nested
 * coordinate pair.
 */
package com.vallenix.android.domain.login.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class FindPlaceItem(
        var name: String,
        @SerializedName("place_id")
        val placeId: String,
        var latLng: Location
) : Parcelable {
    /**
     * Coordinates as Doubles; this class is Parcelable too, so the outer item can be parcelled.
     */
    @Parcelize
    class Location(
            val lat: Double,
            val lng: Double
    ) : Parcelable
}
