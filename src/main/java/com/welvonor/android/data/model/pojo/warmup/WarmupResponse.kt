/*
 * Holds update flags, a date pattern, counters, service URLs, registration types and WebRTC
 * settings, read through Gson and passed between Android components as a Parcelable. regTypes is
 * an array, and generated data-class equality would compare it by reference, so equals and
 * hashCode are written by hand to compare its contents.
 */
package com.welvonor.android.data.model.pojo.warmup

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel
import com.welvonor.android.data.model.pojo.web_rtc.WebRtc
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a new field must be
 * a constructor parameter to be kept when parcelled.
 */
@Parcelize
data class WarmupResponse(
        val needUpdate: Boolean = false,
        val forceUpdate: Boolean = false,
        val datePattern: String? = null,
        val loginType: Int = 0,
        val stickersRevision: Int = 0,
        val nodeUrl: String? = null,
        val uploadPhotoPk: String? = null,
        val uploadPhotoUrl: String? = null,
        val videochatUrl: String? = null,
        val regTypes: Array<String>? = null,
        val hostUpdateAppUrl: String? = null,
        val hostUpdateAppUrlAlt: String? = null,
        val webRtc: WebRtc? = null,
        @SerializedName("nearbyEnabled")
        val isNearbyEnable: Boolean = false
) : BaseModel(), Parcelable {

        /**
         * Compares every field except hostUpdateAppUrl and hostUpdateAppUrlAlt, so responses that
         * differ only in those two URLs are equal; hashCode skips the same pair, which keeps the
         * two methods consistent.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as WarmupResponse

                if (needUpdate != other.needUpdate) return false
                if (forceUpdate != other.forceUpdate) return false
                if (datePattern != other.datePattern) return false
                if (loginType != other.loginType) return false
                if (stickersRevision != other.stickersRevision) return false
                if (nodeUrl != other.nodeUrl) return false
                if (uploadPhotoPk != other.uploadPhotoPk) return false
                if (uploadPhotoUrl != other.uploadPhotoUrl) return false
                if (videochatUrl != other.videochatUrl) return false
                // Compares arrays element by element; two null arrays are equal, while null
                // against any array is not.
                if (!regTypes.contentEquals(other.regTypes)) return false
                if (webRtc != other.webRtc) return false
                if (isNearbyEnable != other.isNearbyEnable) return false

                return true
        }

        override fun hashCode(): Int {
                // Boolean hashes follow Java, with true giving 1231 and false 1237; when both
                // update flags are false, the value after the next line is 31 * 1237 + 1237 =
                // 39584.
                var result = needUpdate.hashCode()
                result = 31 * result + forceUpdate.hashCode()
                result = 31 * result + (datePattern?.hashCode() ?: 0)
                result = 31 * result + loginType
                result = 31 * result + stickersRevision
                result = 31 * result + (nodeUrl?.hashCode() ?: 0)
                result = 31 * result + (uploadPhotoPk?.hashCode() ?: 0)
                result = 31 * result + (uploadPhotoUrl?.hashCode() ?: 0)
                result = 31 * result + (videochatUrl?.hashCode() ?: 0)
                result = 31 * result + (regTypes?.contentHashCode() ?: 0)
                result = 31 * result + (webRtc?.hashCode() ?: 0)
                result = 31 * result + isNearbyEnable.hashCode()
                return result
        }

        override fun validate() = true
}
