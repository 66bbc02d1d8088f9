/*
 * Starts the app from SplashActivity with an account already signed in. It follows the intent the
 * splash launches to MainActivity, then checks that the pager has two pages and that both the
 * video chat and dialog fragments are attached.
 */
package com.welvonor.android

import com.liti.android.R
import com.welvonor.android.presentation.ui.activities.main.MainActivity
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity
import androidx.viewpager.widget.ViewPager
import com.welvonor.android.presentation.ui.fragments.dialog.DialogContainerFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoChatFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testutil.waitUntil

/** The app as the manifest starts it: its Application, then the launcher activity, against the server stand-ins. */
class AppStartTest : WelvonorAppTest() {

    @Test
    fun aStartWithAStoredUserEndsOnTheMainScreenWithItsPages() {
        signIn(backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03"))
        // Clears activities started earlier, so the next one peeked at is the splash's.
        shadowOf(app).clearNextStartedActivities()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil(20) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // MainActivity is built from the splash's own intent, so it gets the extras the splash
        // passed.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        // Waits for both the pager's adapter and the video chat fragment, since they arrive
        // separately.
        waitUntil { pager.adapter != null && main.supportFragmentManager.fragments.any { it is VideoChatFragment } }
        assertEquals(2, pager.adapter!!.count)
        assertTrue(main.supportFragmentManager.fragments.any { it is DialogContainerFragment })
    }
}
