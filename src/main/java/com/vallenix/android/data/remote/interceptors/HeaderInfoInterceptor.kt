/*
 * Adds client-description headers to each outgoing request: a User-Agent, the device id from
 * CommonUtils, a timestamp and the default language. The values are read on every call and are not
 * cached.
 */
package com.vallenix.android.data.remote.interceptors

import android.content.Context
import android.os.Build
import com.vallenix.android.presentation.utils.extension.CommonUtils
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class HeaderInfoInterceptor @Inject constructor(val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = original.newBuilder()

        // Both fixed arguments are inserted exactly as written; only the Android release part
        // comes from the device.
        requestBuilder.addHeader("User-Agent", String.format("okhttp/%s (version:%s; Android:%s)"
                ,240010020,"1.0.20",Build.VERSION.RELEASE))
        requestBuilder.addHeader("Device-Id", CommonUtils.getAndroidId(context))
        // Current time in milliseconds, so the value changes from call to call.
        requestBuilder.addHeader("Random", System.currentTimeMillis().toString())
        // Only the language code is sent, without the country, for example "en" for an English
        // default locale.
        requestBuilder.addHeader("Locale", Locale.getDefault().language)


        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
