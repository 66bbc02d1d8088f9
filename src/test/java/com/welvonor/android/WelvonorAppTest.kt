package com.welvonor.android

import butterknife.internal.DebouncingOnClickListener
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.squareup.otto.Bus
import com.vallenix.android.common.AceBus
import com.vallenix.android.data.local.prefs.AuthDataManager
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.presentation.OfflineRemoteConfig
import com.vallenix.android.presentation.di.module.data.PrefsModule
import com.vallenix.android.presentation.utils.communication.CommunicationKeys
import com.vallenix.android.presentation.utils.communication.Communicator
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.data.service.LongPollingService
import com.welvonor.android.presentation.AppDelegate
import com.welvonor.android.presentation.di.app.DataModule
import android.content.Intent
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.After
import com.facebook.internal.FacebookInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubserver.StandInServer
import stubserver.VallenixBackend
import stubserver.WelvonorBackend
import testutil.waitUntil

/**
 * A test of the main app as the manifest starts it (AppDelegate with its component), against the
 * server stand-ins of both apps, which it starts before the app reads their addresses: the
 * Application is made when the test first asks for it, right after.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [OfflineRemoteConfig::class], instrumentedPackages = [OfflineRemoteConfig.PACKAGE])
abstract class WelvonorAppTest {
    init {
        // LocalBroadcastManager keeps the first Application it was asked for, with its receivers,
        // for the whole process: each test's app starts with its own, as a new process would
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // so does the app's Otto bus, with the subscribers of earlier tests' apps
        for (map in listOf("handlersByType", "producersByType")) {
            (Bus::class.java.getDeclaredField(map).apply { isAccessible = true }.get(AceBus.bus) as MutableMap<*, *>).clear()
        }
        // ButterKnife lets one click through per frame, for the whole process: a test that ends
        // between a click and the next frame would leave the next test's clicks blocked
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.set(null, true)
    }

    protected val servers = mutableListOf<StandInServer>()
    protected val backend: WelvonorBackend = WelvonorBackend.startAll(servers)
    protected val app: AppDelegate get() = RuntimeEnvironment.getApplication() as AppDelegate
    private var longPolling: ServiceController<LongPollingService>? = null

    init {
        // a previous test's background work may be making this app on its own thread
        waitUntil { app.baseContext != null && app.serviceInjector() != null }
        // the device's id, which every device has and Robolectric's leaves unset; the manifest's
        // content providers, which Android starts with the app (the Facebook SDK's)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        bindLongPolling()
    }

    /**
     * Android makes a service when an activity first binds it and hands its binder on; Robolectric
     * hands on the binder it is given: the long-poll service made now, with the node the app knows
     * now (the warmup's once fetched), the one made before destroyed.
     */
    protected fun bindLongPolling() {
        longPolling?.destroy()
        val intent = Intent(app, LongPollingService::class.java)
        longPolling = Robolectric.buildService(LongPollingService::class.java, intent).create().also {
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, it.get().onBind(intent))
        }
    }

    @After
    fun stopServers() {
        longPolling?.destroy()
        servers.forEach { it.stop() }
        // Glide keeps one instance, with its loads and threads, for the whole process
        Glide.tearDown()
    }

    /** The app's own instance of a singleton of its component (what its screens get injected). */
    protected inline fun <reified T> singleton(): T {
        val component = AppDelegate.getAppComponent()
        val provider = component.javaClass.declaredFields.first {
            (it.genericType as? java.lang.reflect.ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java
        }.apply { isAccessible = true }.get(component) as javax.inject.Provider<*>
        return provider.get() as T
    }

    /** The app's preferences, as DataModule makes them. */
    protected fun preferences(): PreferencesHelper = DataModule().providePreferencesHelper(app)

    /** The app's database as it stands now (a new reader each call: the app's own keeps its rows in memory too). */
    protected fun database(): DatabaseHelper = DataModule().provideDataBaseHelper(app, preferences(),
        AuthDataManager(PrefsModule().providesAuthPrefs(app), Gson()))

    /**
     * Signs [account] in as the login screens hand a signed-in user on: its Auth in an
     * ACTION_USER_LOGIN broadcast, which the app's receiver stores; waits until it is stored. The
     * login screens keep their own copy too (the vallenix servers: coins, items, gifts).
     */
    protected fun signIn(account: VallenixBackend.Account): Auth {
        val auth = Gson().fromJson(Gson().toJson(backend.signIn(account)), Auth::class.java)
        AuthDataManager(PrefsModule().providesAuthPrefs(app), Gson()).setAuth(auth)
        Communicator(app).send(auth, CommunicationKeys.ACTION_USER_LOGIN)
        waitUntil { database().isLogged }
        bindLongPolling()
        return auth
    }
}
