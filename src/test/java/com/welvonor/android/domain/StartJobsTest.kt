package com.welvonor.android.domain

import com.welvonor.android.WelvonorAppTest
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import stubserver.NodeServer
import stubserver.PhotoApi
import testutil.waitUntil

/** What the app loads as it starts and as a user signs in: the warmup (SplashActivity's WarmupInteractor) and `me`. */
class StartJobsTest : WelvonorAppTest() {

    @Test
    fun theWarmupIsCachedWithTheServersItNames() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil(20) { preferences().warmupResponse != null }
        val warmup = preferences().warmupResponse!!
        // single also shows that exactly one server of each kind was started.
        assertEquals(servers.filterIsInstance<NodeServer>().single().baseUrl(), warmup.nodeUrl)
        assertEquals(servers.filterIsInstance<PhotoApi>().single().baseUrl(), warmup.uploadPhotoUrl)
    }

    @Test
    fun meIsFetchedAndKeptForTheUserWhoSignsIn() {
        val ann = backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03")
        signIn(ann)
        waitUntil { database().ownerUser != null }
        val me = database().ownerUser!!
        assertEquals(ann.id, me.id)
        assertEquals("Ann", me.name)
        // isFemale follows the stored owner's gender, which was "female" when the account was
        // created.
        assertTrue(database().isFemale)
    }
}
