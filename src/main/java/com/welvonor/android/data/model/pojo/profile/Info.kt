/*
 * Parcelable profile details; Gson reads sexOrientation from the sex_orientation key, the other
 * fields by their own names.
 */
package com.welvonor.android.data.model.pojo.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Info(@field:SerializedName("sex_orientation") var sexOrientation: String? = null,
                var type: String? = null,
                var status: String? = null) : Parcelable
