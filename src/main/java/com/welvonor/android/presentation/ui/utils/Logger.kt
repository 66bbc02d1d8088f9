package com.welvonor.android.presentation.ui.utils

import android.util.Log

/**
 * Thin wrapper over android.util.Log, so the app logs through one place.
 */
object Logger {

    @JvmStatic
    fun logD(tag: String, message: String?) {
        Log.d(tag, message ?: "null")
    }

    @JvmStatic
    fun logI(tag: String, message: String?) {
        Log.i(tag, message ?: "null")
    }
}
