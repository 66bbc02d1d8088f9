/*
 * Holds one push message's fields, filled by Gson with the snake_case keys mapped by
 * SerializedName, and made Parcelable through Parcelize so it can travel in an intent extra.
 */
package com.welvonor.android.data.model.pojo.notifications

import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PushNotification(
        val type: Int,
        val ls: Int?,
        @SerializedName("push_task_id") val pushTaskId: String? = null,
        @SerializedName("delivery_id") val deliveryId: String? = null,
        @SerializedName("sender_id") val senderId: Long?,
        @SerializedName("event_id") val eventId: Int?,
        val purchaseContext: String? = null,
        @SerializedName("product_id") val purchaseId: String? = null,
        val title: String? = null,
        val text: String? = null,
        val icon: String? = null
) : Parcelable {

    /**
     * A message counts as valid only when deliveryId is neither null nor empty, so a map without
     * "delivery_id" fails this check.
     */
    fun isValid(): Boolean = !TextUtils.isEmpty(deliveryId)
}
