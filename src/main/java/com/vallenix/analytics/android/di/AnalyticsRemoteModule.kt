/*
 * Builds the tracking network stack in order: an OkHttp client, then a Retrofit instance on that
 * client with Gson conversion and RxJava2 call adaptation, then the AnalyticApiService proxy from
 * that Retrofit. The TRACK_API name links the client and the Retrofit instance.
 */
package com.vallenix.analytics.android.di

import com.vallenix.analytics.android.data.api.AnalyticApiService
import com.vallenix.analytics.android.data.api.HeaderInfoInterceptor
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AnalyticsRemoteModule {

    /**
     * Base value in seconds, which each timeout below multiplies by 10, giving 600 seconds for
     * connect, read and write.
     */
    private val timeOut = 60L

    @Provides
    @Named("TRACK_API")
    @Singleton
    fun provideOkHttpUploadClient(headerInfoInterceptor: HeaderInfoInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .readTimeout(timeOut * 10, TimeUnit.SECONDS)
            .writeTimeout(timeOut * 10, TimeUnit.SECONDS)
            .connectTimeout(timeOut * 10, TimeUnit.SECONDS)
            .addInterceptor(headerInfoInterceptor)
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .build()

    /**
     * The base URL comes from the tracker.base.url system property and falls back to the built-in
     * default when that property is unset.
     */
    @Provides
    @Named("TRACK_API")
    @Singleton
    fun provideRetrofit(gson: Gson, @Named("TRACK_API") okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("tracker.base.url", "https://tracker.example/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    fun provideAnalyticsRemoteService(
        @Named("TRACK_API") retrofit: Retrofit
    ): AnalyticApiService = retrofit.create(AnalyticApiService::class.java)


}
