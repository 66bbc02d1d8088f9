/*
 * Builds the Retrofit services (main API, auth, photo upload and tracking) from one shared
 * singleton OkHttpClient.Builder. Each provider strips the auth and error interceptors left on
 * that builder by earlier providers, adds fresh ones, sets its own timeouts and then builds its
 * client. TopLevelInterceptor attaches the stored bearer token and, on a 401, refreshes the token
 * once over a separate plain client and retries the request. MiddleLevelInterceptor reads every
 * body so that errors reported inside HTTP 200 responses can be posted to the app's event bus. The
 * isLocked flag, mLock and this module's monitor hold the refresh state that all requests share.
 */
package com.welvonor.android.presentation.di.app

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.welvonor.android.data.events.NetEvents
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.data.model.orm.Auth
import com.welvonor.android.data.model.pojo.auth.AuthResponse
import com.welvonor.android.data.model.pojo.error.ErrorResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.data.remote.AuthService
import com.welvonor.android.data.remote.PhotoService
import com.welvonor.android.data.remote.TrackService
import com.welvonor.android.data.util.Utils
import com.welvonor.android.presentation.AppDelegate
import com.welvonor.android.presentation.ui.utils.Logger
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Singleton
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule {

    @Singleton
    @Provides
    fun provideOkHttpClient(context: Context): OkHttpClient.Builder {

        // At level NONE this interceptor logs nothing, so it only takes effect if the level is
        // raised.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        // The Stetho interceptor runs at network level, so it sees requests after every
        // application interceptor added here and later by the providers.
        return OkHttpClient.Builder()
                .addNetworkInterceptor(StethoInterceptor())
                .addInterceptor(object : Interceptor {
                    // Adds the common client headers to every request
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val builder = chain.request().newBuilder()
                        // header() replaces any header of the same name instead of appending, so
                        // the common values always win.
                        for ((key, value) in getHeaders(context)) {
                            builder.header(key, value)
                        }
                        return chain.proceed(builder.build())
                    }
                })
                .addInterceptor(loggingInterceptor)
    }

    @Singleton
    @Provides
    fun provideApi(context: Context, okHttpClient: OkHttpClient.Builder, mDatabaseHelper: DatabaseHelper): ApiService {

        // The builder is a shared singleton, so interceptors added by an earlier provider are
        // still in its list and would stack up without this removal.
        val iterator = okHttpClient.interceptors().iterator()
        var next: Interceptor
        while (iterator.hasNext()) {
            next = iterator.next()
            if (next is TopLevelInterceptor)
                iterator.remove()
            if (next is MiddleLevelInterceptor)
                iterator.remove()
        }
        // Timeouts also persist on the shared builder; any provider that doesn't set its own
        // inherits whatever the previous provider left.
        okHttpClient.connectTimeout(10000, TimeUnit.MILLISECONDS).writeTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
        // Application interceptors run in the order added, so TopLevelInterceptor wraps
        // MiddleLevelInterceptor and its 401 check sees the rebuilt response.
        okHttpClient.addInterceptor(TopLevelInterceptor(mDatabaseHelper, context))
        okHttpClient.addInterceptor(MiddleLevelInterceptor())

        return getRetrofit(okHttpClient, System.getProperty("welvonor.api.base.url", "https://app.backend.example/"))
                .create(ApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideAuthApi(context: Context, okHttpClient: OkHttpClient.Builder, mDatabaseHelpe: DatabaseHelper): AuthService {

        // The auth service gets only TopLevelInterceptor, so error bodies in its 200 responses are
        // not posted as NetEvents.
        val iterator = okHttpClient.interceptors().iterator()
        var next: Interceptor
        while (iterator.hasNext()) {
            next = iterator.next()
            if (next is MiddleLevelInterceptor)
                iterator.remove()
            if (next is TopLevelInterceptor)
                iterator.remove()
        }

        okHttpClient.addInterceptor(TopLevelInterceptor(mDatabaseHelpe, context))
        okHttpClient.connectTimeout(30000, TimeUnit.MILLISECONDS).writeTimeout(30000, TimeUnit.MILLISECONDS).readTimeout(30000, TimeUnit.MILLISECONDS)
        return getRetrofit(okHttpClient, System.getProperty("welvonor.auth.base.url", "https://auth.backend.example/"))
                .create(AuthService::class.java)
    }

    @Singleton
    @Provides
    fun providePhotoService(context: Context, okHttpClient: OkHttpClient.Builder, mDatabaseHelper: DatabaseHelper,
                            preferencesHelper: PreferencesHelper): PhotoService {
        val iterator = okHttpClient.interceptors().iterator()
        var next: Interceptor
        while (iterator.hasNext()) {
            next = iterator.next()
            if (next is TopLevelInterceptor)
                iterator.remove()
            if (next is MiddleLevelInterceptor)
                iterator.remove()
        }

        okHttpClient.addInterceptor(TopLevelInterceptor(mDatabaseHelper, context)).addInterceptor(MiddleLevelInterceptor())
        // Five-minute limits leave room for large photo uploads on slow links.
        okHttpClient.connectTimeout(5, TimeUnit.MINUTES).readTimeout(5, TimeUnit.MINUTES).writeTimeout(5, TimeUnit.MINUTES)
        val warmupResponse = preferencesHelper.warmupResponse
        // When a warmup response is stored, its upload URL overrides the default; if that URL is
        // null, the !! below throws.
        val url = if (warmupResponse != null) {
            warmupResponse.uploadPhotoUrl
        } else System.getProperty("welvonor.photo.base.url", "https://c.photos.example/")
        return getRetrofit(okHttpClient, url!!).create(PhotoService::class.java)
    }

    @Provides
    @Singleton
    fun provideTrackApi(context: Context, okHttpClient: OkHttpClient.Builder, mDatabaseHelper: DatabaseHelper): TrackService {
        // Only TopLevelInterceptor is removed here; a MiddleLevelInterceptor added by an earlier
        // provider stays in the builder, and so do its timeouts.
        val iterator = okHttpClient.interceptors().iterator()
        var next: Interceptor
        while (iterator.hasNext()) {
            next = iterator.next()
            if (next is TopLevelInterceptor)
                iterator.remove()
        }

        okHttpClient.addInterceptor(TopLevelInterceptor(mDatabaseHelper, context))

        return getDisabledRetrofit(okHttpClient, System.getProperty("welvonor.track.base.url", "https://track.backend.example/")).create(TrackService::class.java)
    }

    /**
     * No RxJava2 call adapter is registered, so this service can only use Retrofit's built-in
     * return types.
     */
    private fun getDisabledRetrofit(okHttpClient: OkHttpClient.Builder, url: String): Retrofit {
        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(url)
                .client(okHttpClient.build())
                .build()
    }

    private fun getRetrofit(okHttpClient: OkHttpClient.Builder, url: String): Retrofit {
        return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(url)
                .client(okHttpClient.build())
                .build()
    }


    /**
     * Set while one request refreshes the token; requests that start or get a 401 meanwhile take
     * the lock or retry.
     */
    private var isLocked: Boolean = false
    private val mLock = ReentrantLock()

    private inner class TopLevelInterceptor constructor(private val mDatabaseHelper: DatabaseHelper, private val mContext: Context) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            return this@NetModule.getResponse(chain, chain.request(), mDatabaseHelper, mContext)
        }
    }

    /**
     * Tries the refresh call up to three times and returns the new tokens, the old tokens on a 428
     * error, or null.
     */
    private fun refreshToken(databaseHelper: DatabaseHelper, context: Context): AuthResponse? {
        // Holds the module's monitor, the same one getAuth uses, so token reads wait until a
        // refresh has finished and stored its result.
        synchronized(this) {
            Logger.logI("OkHttp", "------------")
            Logger.logI("OkHttp", "REFRESH")
            if (databaseHelper.auth != null) {
                if (databaseHelper.auth?.accessToken != null) {
                    // A bare client bypasses TopLevelInterceptor, so a 401 here can't trigger a
                    // nested refresh; the common headers are therefore set by hand.
                    val httpClient = OkHttpClient()
                    val formBuilder = FormBody.Builder()
                            .addEncoded("access_token", databaseHelper.auth?.accessToken ?: "")
                            .addEncoded("refresh_token", databaseHelper.auth?.refreshToken ?: "")
                    val body = formBuilder.build()
                    val tryRequest = Request.Builder()
                            .headers(Headers.of(getHeaders(context)))
                            .url(System.getProperty("welvonor.auth.base.url", "https://auth.backend.example/") + "refresh")
                            .post(body)
                            .build()
                    var result: AuthResponse? = null
                    repeat(3) {
                        var response: Response? = null
                        try {
                            Logger.logI("OkHttp", "try: " + (it + 1))
                            response = httpClient.newCall(tryRequest).execute()
                            // A non-success status closes the response and moves on to the next
                            // attempt, with no pause.
                            if (!response!!.isSuccessful) {
                                Logger.logI("OkHttp", "response failed " + response.code())
                                response.close()
                                return@repeat
                            }
                            val responseBody = response.body()
                            val responseStr = responseBody!!.string()

                            Logger.logI("OkHttp", "response :$responseStr")
                            // The body is first tested for an error object; a JSON body without
                            // one falls through to being parsed as AuthResponse.
                            val errorResponse = Gson().fromJson(responseStr, ErrorResponse::class.java)
                            if (errorResponse != null && errorResponse.error != null) {
                                // A 428 error yields a copy of the currently stored auth instead
                                // of a new token.
                                if (errorResponse.error!!.code == 428) {
                                    val oldAuth = databaseHelper.auth
                                    if (oldAuth != null) {
                                        val newAuthResponse = AuthResponse()
                                        newAuthResponse.accessToken = oldAuth.accessToken
                                        newAuthResponse.refreshToken = oldAuth.refreshToken
                                        newAuthResponse.expires = oldAuth.expires
                                        newAuthResponse.userId = oldAuth.userId
                                        Logger.logI("OkHttp", "RETURN OLD AUTH")
                                        return newAuthResponse
                                    }
                                }
                                // Any other error pauses half a second before the next attempt;
                                // after the third attempt the method falls out of the loop.
                                Thread.sleep(500)
                                return@repeat
                            }
                            val authResponse = Gson().fromJson(responseStr, AuthResponse::class.java)
                            if (authResponse == null) {
                                Logger.logI("OkHttp", "------------")
                                return null
                            }
                            try {
                                // If storing fails, the tokens are kept as the fallback result but
                                // the loop still runs its remaining attempts.
                                databaseHelper.updateAuth(authResponse)
                                Logger.logI("OkHttp", "------------")
                                return authResponse
                            } catch (e: IOException) {
                                result = authResponse
                                e.printStackTrace()
                            } catch (e: InterruptedException) {
                                result = authResponse
                                e.printStackTrace()
                            }

                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                    }
                    Logger.logI("OkHttp", "------------")
                    // Null unless an attempt got tokens whose storage failed.
                    return result
                }
            }
        }
        return null
    }

    @Throws(IOException::class)
    private fun getResponse(chain: Interceptor.Chain, request: Request, databaseHelper: DatabaseHelper, context: Context): Response {
        var newRequest = request
        try {
            // A thread that starts while a refresh is flagged takes mLock here; the refreshing
            // thread itself never takes it.
            if (isLocked) mLock.lock()
            val auth = getAuth(databaseHelper)
            if (auth != null) {
                val token = auth.accessToken
                // The Authorization header is replaced rather than added, so retries never carry
                // two tokens.
                newRequest = newRequest.newBuilder().removeHeader("Authorization")
                        .addHeader("Authorization", "Bearer $token").build()
            }
            val response = chain.proceed(newRequest)
            if (response.code() == 401) {
                response.close()
                // If another request is already refreshing, this one simply retries with the same
                // request instead of starting a second refresh.
                if (isLocked) {
                    return getResponse(chain, newRequest, databaseHelper, context)
                }
                isLocked = true
                // For example, if two requests fail with 401, the first to get here sets the flag
                // and refreshes, while the second sees the flag and retries.
                val tokenResponse = refreshToken(databaseHelper, context)
                // If the refresh gives no token, the retry goes out with the old header; the
                // retry's result is returned as-is, even if it is another 401.
                if (tokenResponse != null && tokenResponse.accessToken != null) {
                    newRequest = newRequest.newBuilder().removeHeader("Authorization")
                            .addHeader("Authorization", "Bearer " + tokenResponse.accessToken!!).build()
                }
                return chain.proceed(newRequest)
            }
            return response
        } catch (ex: IOException) {
            ex.printStackTrace()
            throw ex
        } finally {
            // Unlocks only if this thread holds mLock, then clears the flag for all requests,
            // including when an exception escapes.
            if (mLock.holdCount > 0) mLock.unlock()
            isLocked = false
        }
    }

    /**
     * Shares the module's monitor with refreshToken's synchronized block, which is what makes
     * reads wait for an ongoing refresh.
     */
    @Synchronized
    private fun getAuth(databaseHelper: DatabaseHelper): Auth? {
        return databaseHelper.auth
    }

    private inner class MiddleLevelInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            val responseBody = response.body()
            // string() consumes the body, which is why it is rebuilt below; a null body makes !!
            // throw.
            val bodyString = responseBody!!.string()
            // Only 200 responses are checked, because this server reports some errors inside
            // successful bodies.
            if (response.code() == 200) {
                try {
                    val errorResponse = Gson().fromJson(bodyString, ErrorResponse::class.java)
                    if(errorResponse!=null&&errorResponse.error!=null){
                        // The event is posted from the main looper, so bus subscribers receive it
                        // on the UI thread.
                        Handler(Looper.getMainLooper()).post {
                            AppDelegate.getBus().post(NetEvents(errorResponse.error!!.code))
                        }
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
            // A new body is built from the buffered text with the original content type, so the
            // next step can read it again.
            return response.newBuilder().body(ResponseBody.create(response.body()!!.contentType(), bodyString)).build()
        }
    }

    companion object {

        /**
         * A new map is built on every call, so the Random header changes each request.
         */
        fun getHeaders(context: Context): Map<String, String> {
            val settings = HashMap<String, String>()
            // Fills in fixed client and app version numbers plus the device's OS release.
            settings["User-agent"] = String.format("okhttp/%s (version:%s; Android:%s)", 240010020, "1.0.20", Build.VERSION.RELEASE)
            settings["Device-id"] = Utils.getAndroidId(context)
            settings["Random"] = System.currentTimeMillis().toString()
            // Sends only the language code of the default locale, with no country part.
            settings["Locale"] = Locale.getDefault().language
            return settings
        }
    }
}
