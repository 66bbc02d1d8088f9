/*
 * Parcelable wrapper that lets a whole list of RtcIceServer entries travel as one value.
 */
package com.welvonor.android.data.model.pojo.web_rtc

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class WebRtc(val servers: List<RtcIceServer>) : Parcelable
