/*
 * Adds a bearer Authorization header to every request passing through the OkHttp chain, reading
 * the access token from AuthDataManager on each call so that a newly stored token applies to the
 * next request.
 */
package com.vallenix.android.data.remote.interceptors

import com.vallenix.android.data.local.prefs.AuthDataManager
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Add authorization to request
 */
@Singleton
class AuthInterceptor @Inject constructor(private val authDataManager: AuthDataManager) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = original.newBuilder()

        // When no auth data or token is stored, the header is still added, with nothing after the
        // "Bearer " prefix.
        val accessToken = authDataManager.getAuthRaw()?.accessToken ?: ""
        requestBuilder.addHeader("Authorization", "Bearer $accessToken")

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
