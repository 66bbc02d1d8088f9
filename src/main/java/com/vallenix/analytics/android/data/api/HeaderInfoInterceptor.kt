/*
 * OkHttp interceptor that stamps each outgoing request with a user agent, the device's Android id
 * and the current time in milliseconds, then passes it down the chain.
 */
package com.vallenix.analytics.android.data.api

import android.content.Context
import android.os.Build

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class HeaderInfoInterceptor @Inject constructor(
        val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        val userAgent = String.format(
                "okhttp/%s (version:%s; Android:%s)",
                240010020,
                "1.0.20",
                Build.VERSION.RELEASE
        )

        // addHeader appends rather than replaces, so a User-Agent already on the request is kept
        // alongside this one.
        val newRequest = request.addHeader("User-Agent", userAgent)
                .addHeader("Device-Id", context.getAndroidId())
                .addHeader("Random", System.currentTimeMillis().toString())
                .build()
        return chain.proceed(newRequest)
    }
}
