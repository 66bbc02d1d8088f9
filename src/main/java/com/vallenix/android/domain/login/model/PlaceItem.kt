/*
 * A Parcelable place whose coordinates are kept as Strings rather than numbers.
 */
package com.vallenix.android.domain.login.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class PlaceItem(
        val name: String,
        @SerializedName("place_id")
        val placeId: String,
        @SerializedName("lat")
        val lat: String = "",
        @SerializedName("lng")
        val lng: String = ""
) : Parcelable
