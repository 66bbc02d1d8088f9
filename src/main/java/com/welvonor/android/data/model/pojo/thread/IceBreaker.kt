/*
 * Parcelable data class that maps the JSON key "value" to question; padding sits outside the
 * constructor, so parcelling and equality ignore it.
 */
package com.welvonor.android.data.model.pojo.thread

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class IceBreaker(
        var id: Long = 0,
        @SerializedName("value")
        var question: String? = null,
        var number: Int = 0
) : BaseThread(), Parcelable
