/*
 * Server response holding the texts, link, rating and percent for a share screen; Parcelable so it
 * can be passed in a Bundle.
 */
package com.welvonor.android.data.model.pojo.snap_share

import android.os.Parcelable
import com.welvonor.android.data.model.pojo.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class SnapShareResponse(
    var type: String?,
    val screenType: Int,
    val rating: String?,
    val previewText: String?,
    val shareText: String?,
    val description: String?,
    val shareDescription: String?,
    val link: String?,
    val percent: Int
): BaseResponse(), Parcelable
