/*
 * Builds the app's data layer for Robolectric tests by calling the same module provider methods
 * the dependency graph uses. It runs next to servers that VallenixBackend.startAll starts, unless
 * a server list and backend are passed in. Fields initialise top to bottom, so the order is
 * load-bearing: gson and authDataManager come before the interceptors and call adapters, and
 * authService and authProvider come before apiService, whose refresh adapter needs them. Tests
 * call signIn to seed an account and its stored Auth, build interactors from the exposed services,
 * run them with await, and call stop when they finish.
 */
package com.vallenix.android

import android.content.Context
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.analytics.android.di.AnalyticsModule
import com.vallenix.android.data.local.LocalDataSource
import com.vallenix.android.data.local.assets.AssetsDataManager
import com.vallenix.android.data.local.prefs.AuthDataManager
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.data.local.prefs.ItemsDataManager
import com.vallenix.android.data.local.prefs.UserDataManager
import com.vallenix.android.data.local.prefs.WarmupDataManager
import com.vallenix.android.data.remote.interceptors.AuthInterceptor
import com.vallenix.android.data.remote.interceptors.HeaderInfoInterceptor
import com.vallenix.android.data.remote.upload.UploadHelper
import com.vallenix.android.domain.auth_refresh.AuthRefreshCallingAdapterFactory
import com.vallenix.android.domain.error.RxErrorHandlingCallAdapterFactory
import com.vallenix.android.domain.login.auth.SignUpInteractor
import com.vallenix.android.presentation.di.module.data.DataModule
import com.vallenix.android.presentation.di.module.data.DbModule
import com.vallenix.android.presentation.di.module.data.PrefsModule
import com.vallenix.android.presentation.di.module.data.RemoteModule
import com.vallenix.android.presentation.di.module.data.ThreadModule
import com.vallenix.android.presentation.utils.communication.Communicator
import com.vallenix.android.presentation.utils.location.CurrentCityPlaceManager
import com.vallenix.android.presentation.utils.permissions.PermissionsManager
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager
import org.robolectric.RuntimeEnvironment
import stubserver.StandInServer
import stubserver.VallenixBackend

/**
 * The vallenix data layer wired the way DataModule and the modules it includes wire it, against
 * the server stand-ins, which it starts unless it is given them.
 */
class VallenixWiring(
    val servers: MutableList<StandInServer> = mutableListOf(),
    val backend: VallenixBackend = VallenixBackend.startAll(servers)
) {
    /**
     * Every prefs-backed manager below gets this one application context, so they all read and
     * write the same SharedPreferences that tests inspect directly.
     */
    val context: Context = RuntimeEnvironment.getApplication()

    private val remote = RemoteModule()
    private val data = DataModule()
    val gson = remote.provideGson()
    /**
     * This single instance is shared by the error adapter, AuthInterceptor, the refresh adapter
     * and UploadHelper, so an Auth stored by one is seen by all.
     */
    val authDataManager = AuthDataManager(PrefsModule().providesAuthPrefs(context), gson)
    private val warmup = WarmupDataManager(context, gson)
    private val header = HeaderInfoInterceptor(context)
    /**
     * The auth, Google and upload Retrofits reuse this adapter, while the main API Retrofit gets
     * AuthRefreshCallingAdapterFactory instead.
     */
    private val rxErrors = RxErrorHandlingCallAdapterFactory(authDataManager)

    val analytics: Analytics = AnalyticsModule().let { module ->
        module.providesAnalytics(context, emptyMap(), module.providesPartnerPrefs(context, gson))
    }
    val remoteConfigManager = RemoteConfigManager(context, gson)
    val jobScheduler = ThreadModule().provideJobScheduler()
    val uiScheduler = ThreadModule().provideUIScheduler()

    /**
     * The auth client gets only the header interceptor and no AuthInterceptor, so its calls go out
     * without the stored Auth being attached by that interceptor.
     */
    val authService = remote.provideAuthApiRemoteService(
        remote.provideAuthApiRetrofit(gson, remote.provideOkHttpAuthClient(header), rxErrors))
    val localDataSource = LocalDataSource(UserDataManager(context, gson), authDataManager,
        DbModule().provideDB(context), AssetsDataManager(context, gson))
    /**
     * This must come before apiService, because the refresh adapter on the main Retrofit calls
     * into this provider.
     */
    val authProvider = data.provideAuthProvider(authService, localDataSource, Communicator(context))
    /**
     * This is the only client given AuthInterceptor, and the only Retrofit whose calls can be
     * refreshed and retried through authProvider.
     */
    val apiService = remote.provideRemoteService(remote.provideRetrofit(gson,
        remote.provideOkHttpAppClient(AuthInterceptor(authDataManager), header),
        AuthRefreshCallingAdapterFactory(authProvider, authDataManager)))
    val googleApiService = remote.provideGoogleApiMapsRemoteService(
        remote.provideGoogleMapsApiRetrofit(gson, remote.provideOkHttpGoogleApiClient(), rxErrors))
    /**
     * The upload Retrofit alone also takes the warmup manager, which UploadHelper below shares.
     */
    val uploadApiService = remote.provideUploadService(
        remote.provideUploadApiRetrofit(gson, remote.provideOkHttpUploadClient(header), rxErrors, warmup))

    val coinsDataManager = CoinsDataManager(context, gson, analytics)
    val itemsDataManager = ItemsDataManager(context, gson)
    val userProvider = data.providesUserProvider(apiService)
    val placeItemProvider = data.providePlaceItemProvider(googleApiService, apiService)
    val currentCityPlaceManager = CurrentCityPlaceManager(context, placeItemProvider)
    val permissionsManager = PermissionsManager(context)
    val uploadHelper = UploadHelper(authDataManager, warmup)

    /**
     * Each call builds a new interactor, so a test gets fresh state every time it asks for one.
     */
    fun signUpInteractor() = SignUpInteractor(jobScheduler, uiScheduler, authProvider, userProvider, permissionsManager,
        analytics, remoteConfigManager)

    /**
     * A new account on the servers, signed in: its Auth is stored as a sign-in stores it.
     */
    fun signIn(email: String): stubserver.VallenixBackend.Account = backend.create(email).also {
        // The backend's issued auth is serialised and parsed back as the app's Auth model, so
        // fields carry over by JSON name and the stored value is exactly what a real sign-in
        // response would produce.
        authDataManager.setAuth(gson.fromJson(gson.toJson(backend.issueAuth(it)),
            com.vallenix.android.domain.login.auth.model.Auth::class.java))
    }

    /**
     * single() throws if the list holds no MainApi or more than one, so this works only for a
     * server list with exactly one MainApi.
     */
    val mainApi get() = servers.filterIsInstance<stubserver.MainApi>().single()
    val uploadApi get() = servers.filterIsInstance<stubserver.UploadApi>().single()

    /**
     * This stops every server in the list, including ones passed in from outside.
     */
    fun stop() = servers.forEach { it.stop() }
}

/**
 * Runs the interactor as a presenter does and waits for its callback: the value, or the error.
 */
fun <E, P> com.vallenix.android.domain.common.Interactor<E, P>.await(params: P? = null): Result<E> {
    // The result stays null until one of the two callbacks sets it, which is what waitUntil polls
    // for.
    var result: Result<E>? = null
    // params defaults to null for interactors that take none; the callbacks turn success into
    // Result.success and an error into Result.failure.
    execute(params, { result = Result.success(it) }, { result = Result.failure(it) })
    testutil.waitUntil { result != null }
    // The !! holds because waitUntil returns only after a callback has set result.
    return result!!
}
