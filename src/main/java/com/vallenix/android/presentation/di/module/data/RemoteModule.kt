/*
 * Builds the networking graph for dependency injection: one shared lenient Gson, several
 * OkHttpClients told apart by @Named qualifiers, one Retrofit per backend bound to its matching
 * client, and the service interfaces created from those Retrofits. A call flows from a service
 * interface into its Retrofit (Gson converter plus call adapter), then into the named OkHttpClient
 * and its interceptors. The main API Retrofit is unqualified and pairs the APP_API client with
 * AuthRefreshCallingAdapterFactory, while the auth, maps and upload Retrofits share
 * RxErrorHandlingCallAdapterFactory. Base URLs come from JVM system properties when set, otherwise
 * from the constants below, and the upload URL first tries the value stored by WarmupDataManager.
 */
package com.vallenix.android.presentation.di.module.data

import com.vallenix.android.data.local.prefs.WarmupDataManager
import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.data.remote.auth.AuthService
import com.vallenix.android.data.remote.google.GoogleApiService
import com.vallenix.android.data.remote.interceptors.AuthInterceptor
import com.vallenix.android.data.remote.interceptors.HeaderInfoInterceptor
import com.vallenix.android.data.remote.upload.UploadApiService
import com.vallenix.android.domain.auth_refresh.AuthRefreshCallingAdapterFactory
import com.vallenix.android.domain.error.RxErrorHandlingCallAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RemoteModule {

    /**
     * Timeout in seconds for read, write and connect; the upload client multiplies it by 10.
     */
    private val timeOut = 60L

    companion object {
        private const val APP_BASE_URL = "https://main.service.example/"
        private const val AUTH_BASE_URL = "https://login.service.example/"
        private const val GOOGLE_MAPS_BASE_URL = "https://maps.googleapis.com/"
        private const val UPLOAD_API_URL = "https://images.service.example/"
        /**
         * Qualifier names shared by the client, Retrofit and service providers; a provider and the
         * parameter consuming it must use the same name or Dagger cannot match them.
         */
        private const val APP_API = "APP_API"
        private const val AUTH_API = "AUTH_API"
        private const val GOOGLE_MAPS_API = "GOOGLE_MAPS_API"
        private const val UPLOAD_API = "UPLOAD_API"

        /**
         * Every client that adds a logging interceptor takes its level from here, so returning
         * NONE leaves all of them logging nothing, and changing this one value switches logging
         * for all four.
         */
        private fun chooseLoggingLevel(): HttpLoggingInterceptor.Level {
            return HttpLoggingInterceptor.Level.NONE
        }
    }

    /**
     * Lenient mode lets Gson accept JSON that strict parsing rejects; this single instance feeds
     * the converter of every Retrofit in this module.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
            .setLenient()
            .create()

    /**
     * Returns a fresh builder on each call, so interceptors added by one provider never end up in
     * another client.
     */
    private fun getCommonBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .writeTimeout(timeOut, TimeUnit.SECONDS)
                .connectTimeout(timeOut, TimeUnit.SECONDS)
    }

    /**
     * Unqualified client with the timeouts only and no interceptors, bound apart from the named
     * clients below.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return getCommonBuilder()
                .build()
    }

    /**
     * Application interceptors run in the order added: auth, then header info, then logging, so
     * the logger sees the request after both others have acted on it.
     */
    @Provides
    @Named(APP_API)
    @Singleton
    fun provideOkHttpAppClient(
        authInterceptor: AuthInterceptor,
        headerInfoInterceptor: HeaderInfoInterceptor
    ): OkHttpClient {
        return getCommonBuilder()
                .addInterceptor(authInterceptor)
                .addInterceptor(headerInfoInterceptor)
                .addInterceptor(HttpLoggingInterceptor().setLevel(chooseLoggingLevel()))
                .build()
    }

    /**
     * Same chain as the app client minus AuthInterceptor, so calls to the login host never pass
     * through it.
     */
    @Provides
    @Named(AUTH_API)
    @Singleton
    fun provideOkHttpAuthClient(
        headerInfoInterceptor: HeaderInfoInterceptor
    ): OkHttpClient {
        return getCommonBuilder()
                .addInterceptor(headerInfoInterceptor)
                .addInterceptor(HttpLoggingInterceptor().setLevel(chooseLoggingLevel()))
                .build()
    }

    /**
     * Only the logging interceptor is attached, so maps requests pass through neither
     * HeaderInfoInterceptor nor AuthInterceptor.
     */
    @Provides
    @Named(GOOGLE_MAPS_API)
    @Singleton
    fun provideOkHttpGoogleApiClient(): OkHttpClient {
        return getCommonBuilder()
                .addInterceptor(HttpLoggingInterceptor().setLevel(chooseLoggingLevel()))
                .build()
    }

    /**
     * Starts from a plain builder rather than getCommonBuilder so each timeout becomes timeOut *
     * 10, e.g. 60 * 10 = 600 seconds.
     */
    @Provides
    @Named(UPLOAD_API)
    @Singleton
    fun provideOkHttpUploadClient(
        headerInfoInterceptor: HeaderInfoInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
                .readTimeout(timeOut * 10, TimeUnit.SECONDS)
                .writeTimeout(timeOut * 10, TimeUnit.SECONDS)
                .connectTimeout(timeOut * 10, TimeUnit.SECONDS)
                .addInterceptor(headerInfoInterceptor)
                .addInterceptor(HttpLoggingInterceptor().setLevel(chooseLoggingLevel()))
                .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        gson: Gson,
        @Named(APP_API)
        okHttpClient: OkHttpClient,
        authRefreshCallingAdapterFactory: AuthRefreshCallingAdapterFactory
    ): Retrofit {
        return Retrofit.Builder()
                .baseUrl(System.getProperty("vallenix.api.base.url", APP_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(authRefreshCallingAdapterFactory)
                .client(okHttpClient)
                .build()
    }

    /**
     * Base URL comes from the google.maps.base.url property when set, else from
     * GOOGLE_MAPS_BASE_URL.
     */
    @Provides
    @Named(GOOGLE_MAPS_API)
    @Singleton
    fun provideGoogleMapsApiRetrofit(
        gson: Gson,
        @Named(GOOGLE_MAPS_API)
        okHttpClient: OkHttpClient,
        rxErrorHandlingCallAdapterFactory: RxErrorHandlingCallAdapterFactory
    ): Retrofit {
        return Retrofit.Builder()
                .baseUrl(System.getProperty("google.maps.base.url", GOOGLE_MAPS_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(rxErrorHandlingCallAdapterFactory)
                .client(okHttpClient)
                .build()
    }

    @Provides
    @Named(AUTH_API)
    @Singleton
    fun provideAuthApiRetrofit(
        gson: Gson,
        @Named(AUTH_API)
        okHttpClient: OkHttpClient,
        rxErrorHandlingCallAdapterFactory: RxErrorHandlingCallAdapterFactory
    ): Retrofit {
        return Retrofit.Builder()
                .baseUrl(System.getProperty("vallenix.auth.base.url", AUTH_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(rxErrorHandlingCallAdapterFactory)
                .client(okHttpClient)
                .build()
    }

    /**
     * As a singleton this reads the warmup URL once, on first creation, so a value stored later by
     * WarmupDataManager does not reach this Retrofit in the same component; whichever source wins
     * must end in '/' for Retrofit to accept it.
     */
    @Provides
    @Named(UPLOAD_API)
    @Singleton
    fun provideUploadApiRetrofit(
        gson: Gson,
        @Named(UPLOAD_API)
        okHttpClient: OkHttpClient,
        rxErrorHandlingCallAdapterFactory: RxErrorHandlingCallAdapterFactory,
        warmupDataManager: WarmupDataManager
    ): Retrofit {
        // Prefer the upload host received at warmup, fall back to the default one
        val uploadApiUrl = warmupDataManager.getUploadUrl()?.url ?: System.getProperty("vallenix.upload.base.url", UPLOAD_API_URL)
        return Retrofit.Builder()
                .baseUrl(uploadApiUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(rxErrorHandlingCallAdapterFactory)
                .client(okHttpClient)
                .build()
    }

    /**
     * Takes the unqualified Retrofit, so ApiService calls go through the APP_API client and
     * AuthRefreshCallingAdapterFactory.
     */
    @Provides
    @Singleton
    fun provideRemoteService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideUploadService(
        @Named(UPLOAD_API)
        retrofit: Retrofit
    ): UploadApiService {
        return retrofit.create(UploadApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideGoogleApiMapsRemoteService(
        @Named(GOOGLE_MAPS_API)
        retrofit: Retrofit
    ): GoogleApiService {
        return retrofit.create(GoogleApiService::class.java)
    }

    /**
     * The AUTH_API qualifier ties this service to the login host and its client, which has no
     * AuthInterceptor.
     */
    @Provides
    @Singleton
    fun provideAuthApiRemoteService(
        @Named(AUTH_API)
        retrofit: Retrofit
    ): AuthService {
        return retrofit.create(AuthService::class.java)
    }

}
