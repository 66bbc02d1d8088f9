package com.welvonor.android

import com.vallenix.android.presentation.OfflineRemoteConfig
import com.vallenix.android.presentation.login.LoginActivity
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StandInServer
import stubserver.WelvonorBackend
import testutil.waitUntil

/** The app as the manifest starts it: its Application, then the launcher activity, against the server stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OfflineRemoteConfig::class], instrumentedPackages = [OfflineRemoteConfig.PACKAGE])
class AppStartTest {
    private val servers = mutableListOf<StandInServer>()
    private val backend = WelvonorBackend.startAll(servers)

    @After
    fun stop() = servers.forEach { it.stop() }

    @Test
    fun firstStartEndsOnTheLoginScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil(20) { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
