/*
 * Parcelable pair of a nullable url and key, so it can be passed between Android components.
 */
package com.vallenix.android.domain.onboarding.addphoto

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class UploadUrl(val url: String?, val key: String?) : Parcelable
