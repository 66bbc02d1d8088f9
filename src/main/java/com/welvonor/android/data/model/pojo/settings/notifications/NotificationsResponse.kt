/*
 * Wraps the Notifications object sent under the "settings" key, and validate passes only when that
 * object was present.
 */
package com.welvonor.android.data.model.pojo.settings.notifications

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NotificationsResponse(

        @SerializedName("settings")
        var notifications: Notifications? = null

) : BaseModel(), Parcelable {
    override fun validate(): Boolean {
        return notifications != null
    }


}
