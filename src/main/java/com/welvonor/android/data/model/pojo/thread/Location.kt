package com.welvonor.android.data.model.pojo.thread

import com.google.gson.annotations.SerializedName

/**
 * A place sent in a message (type 5): its name, street address and coordinates.
 */
class Location : Attach() {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lon")
    var lon: Double = 0.0
}
