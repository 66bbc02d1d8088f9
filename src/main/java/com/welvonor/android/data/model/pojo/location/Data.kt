/*
 * Holds an is_silhouette flag and an image URL, mapped from JSON by Gson through SerializedName
 * and made parcelable via Parcelize.
 */
package com.welvonor.android.data.model.pojo.location

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data(
    @SerializedName("is_silhouette")
    val isIsSilhouette: Boolean = false,
    val url: String? = null
) : Parcelable {
    override fun toString(): String {
        return "Data{is_silhouette = '$isIsSilhouette',url = '$url'}"
    }
}
