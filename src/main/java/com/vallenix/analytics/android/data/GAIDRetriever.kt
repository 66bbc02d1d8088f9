/*
 * Provides the device's advertising id, read once on first access and then cached for the
 * singleton's lifetime.
 */
package com.vallenix.analytics.android.data

import android.content.Context

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GAIDRetriever @Inject constructor(context: Context) {
    // Looked up by reflection; empty when the advertising id is unavailable
    val gaid: String by lazy {
        try {
            val clientClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
            val method = clientClass.getMethod("getAdvertisingIdInfo", Context::class.java)
            // getAdvertisingIdInfo refuses to run on the main thread, so a first read there lands
            // in the catch and caches an empty string.
            val adInfoObj = method.invoke(null, context)
            val adIdMethod = adInfoObj.javaClass.getMethod("getId")
            adIdMethod.invoke(adInfoObj) as String
        } catch (e: Exception) {
            ""
        }
    }
}
