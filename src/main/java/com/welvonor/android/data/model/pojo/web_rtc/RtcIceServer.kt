/*
 * One server entry; url is required, while username and credential may be null, and the whole
 * entry is parcelable.
 */
package com.welvonor.android.data.model.pojo.web_rtc

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RtcIceServer(val url: String, val username: String?, val credential: String?) : Parcelable
