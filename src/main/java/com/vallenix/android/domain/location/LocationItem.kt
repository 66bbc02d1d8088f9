/*
 * Holds one location result: Gson reads the JSON key formattedAddress into text, and @Parcelize
 * generates the Parcelable code.
 */
package com.vallenix.android.domain.location

import android.os.Parcelable

import com.vallenix.android.presentation.common.adapter.ViewType
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocationItem(val objectId: String,
                        @SerializedName("formattedAddress")
                        val text: String) : Parcelable, ViewType {
  /**
   * Every item reports view type 1001.
   */
  override fun getViewType(): Int
    = 1001
}
