/*
 * Builds the Retrofit service for the Instagram API. The constructor wires an OkHttp client with
 * shared timeouts into Retrofit, together with Gson parsing and RxJava2 call adapters, and stores
 * the result in instaApi. Callers reach a shared instance through INSTANCE.
 */
package com.android.imagechooser.social.instagram.remote

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class InstaClient {

    var instaApi: InstaApi? = null

    // 60 seconds
    private val timeOut: Long = 60

    init {
        initInstaService()
    }

    /**
     * Applies the same 60-second limit to read, write and connect; the logging interceptor is set
     * to NONE, so it records nothing.
     */
    private fun getCommonBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .writeTimeout(timeOut, TimeUnit.SECONDS)
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
    }

    private fun initInstaService() {
        // Relative paths in InstaApi, such as /v1/users/self/media/recent, resolve against
        // INSTA_URL.
        instaApi = Retrofit.Builder()
                .baseUrl(INSTA_URL)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getCommonBuilder()
                        .build())
                .build().create(InstaApi::class.java)
    }

    companion object {

        /**
         * Lazily returns the holder's instance, so the client and its Retrofit service are built
         * only when INSTANCE is first read.
         */
        val INSTANCE by lazy {
            Holder.INSTANCE
        }

        const val INSTA_URL = "https://api.instagram.com/"
    }

    private object Holder {
        val INSTANCE = InstaClient()
    }

}
