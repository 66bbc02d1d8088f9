/*
 * Holds the app-of-day timer settings as four plain values that Gson reads from shorter JSON keys.
 * Equality and hashing use all four fields.
 */
package com.welvonor.android.data.model.pojo.ads

import com.google.gson.annotations.SerializedName

/**
 * JSON keys omit the Millis suffix; for example, "frequency" fills frequencyMillis.
 */
data class AppOfDayTimerSettings(
    @SerializedName("frequency")
    var frequencyMillis: Long = 0,

    @SerializedName("lastFrequency")
    var lastFrequencyMillis: Long = 0,

    @SerializedName("lastSeenTime")
    var lastSeenTimeMillis: Long = 0,

    @SerializedName("timeOff")
    var isTimerOff: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppOfDayTimerSettings) return false
        return frequencyMillis == other.frequencyMillis &&
                lastFrequencyMillis == other.lastFrequencyMillis &&
                lastSeenTimeMillis == other.lastSeenTimeMillis &&
                isTimerOff == other.isTimerOff
    }

    override fun hashCode(): Int {
        // Each Long is folded as (v xor v ushr 32) before being mixed in; for example, 4294967297
        // folds to 0.
        var result = (frequencyMillis xor (frequencyMillis ushr 32)).toInt()
        result = 31 * result + (lastFrequencyMillis xor (lastFrequencyMillis ushr 32)).toInt()
        result = 31 * result + (lastSeenTimeMillis xor (lastSeenTimeMillis ushr 32)).toInt()
        // The Boolean adds 1 for true and 0 for false.
        result = 31 * result + (if (isTimerOff) 1 else 0)
        return result
    }
}
