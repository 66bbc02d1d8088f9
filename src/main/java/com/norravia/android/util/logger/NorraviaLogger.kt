/*
 * Writes to the Android log under one tag, and only while Norravia's debug flag is on.
 */
package com.norravia.android.util.logger

import android.util.Log

import com.norravia.android.Norravia

object NorraviaLogger {

    private const val TAG = "Norravia"

    fun logI(value: String) {
        if (canLog()) {
            Log.i(TAG, value)
        }
    }

    fun logE(value: String) {
        if (canLog()) {
            // Error messages are logged at warning level.
            Log.w(TAG, value)
        }
    }

    /**
     * All output depends on Norravia.debugLog.
     */
    fun canLog(): Boolean {
        return Norravia.debugLog
    }

}
