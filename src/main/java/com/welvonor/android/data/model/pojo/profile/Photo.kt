/*
 * Parcelable holder for three optional image strings: original, thumb and medium.
 */
package com.welvonor.android.data.model.pojo.profile

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Photo(
    var original: String? = null,
    var thumb: String? = null,
    var medium: String? = null
): Parcelable
