/*
 * Top-level extension, compiled into the named Java facade class, that returns the device's
 * Settings.Secure ANDROID_ID string.
 */
@file:JvmName("HeaderInfoInterceptorKt")

package com.vallenix.analytics.android.data.api

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

@SuppressLint("HardwareIds")
fun Context.getAndroidId(): String {
    return Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
}
