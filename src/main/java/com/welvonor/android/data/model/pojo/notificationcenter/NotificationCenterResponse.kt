/*
 * Parcelable response holding notification events from the "events" key. validate succeeds
 * whenever that list was present, even if empty, and count defaults to 0.
 */
package com.welvonor.android.data.model.pojo.notificationcenter

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NotificationCenterResponse(

    @SerializedName("events")
    @Expose
    var notificationCenters: MutableList<NotificationCenter>? = null,

    var count: Int = 0

) : BaseModel(), Parcelable {
    override fun validate(): Boolean {
        return notificationCenters != null
    }
}
