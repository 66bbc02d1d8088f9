/*
 * Drives SplashActivity against backend settings for the latest and minimum app versions and for
 * an unreachable API, then checks which screen it starts next. next() waits for the started intent
 * and takes it. skip() asserts that the intent leads to UpdateActivity, builds that screen and
 * reads whether its skip control shows. Each start() builds a fresh splash, so cases that need
 * earlier backend history change the backend and run the splash again.
 */
package com.welvonor.android.presentation.ui.activities.splash

import android.content.Intent
import android.view.View
import com.vallenix.android.presentation.login.LoginActivity
import com.welvonor.android.WelvonorAppTest
import com.welvonor.android.presentation.ui.activities.update.UpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.AppApi
import testutil.waitUntil

/** The launcher's warmup and where its answer leads (a signed-in user's way on: AppStartTest). */
class SplashTest : WelvonorAppTest() {

    private fun start(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** The screen [splash] opens once its warmup is answered. */
    private fun next(splash: SplashActivity): Intent {
        waitUntil(20) { shadowOf(splash).peekNextStartedActivity() != null }
        // Taking the intent pops it, so a later next() on the same splash waits for a new launch.
        return shadowOf(splash).nextStartedActivity
    }

    /** The update screen [intent] opens: whether it offers to skip. */
    private fun skip(intent: Intent): Int {
        // Fails at once if the splash went anywhere but the update screen.
        assertEquals(UpdateActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(UpdateActivity::class.java, intent).setup().get()
            .findViewById<View>(com.liti.android.R.id.skip).visibility
    }

    @Test
    fun anAppOlderThanTheLatestIsOfferedAnUpdateAndOneBelowTheMinimumMustUpdate() {
        // Raising only the latest version gives an update whose skip stays visible. Raising the
        // minimum as well, below, hides skip.
        backend.latestVersion = AppApi.MIN_VERSION + 1
        assertEquals(View.VISIBLE, skip(next(start())))

        backend.minVersion = AppApi.MIN_VERSION + 1
        assertEquals(View.GONE, skip(next(start())))
    }

    @Test
    fun aFailedWarmupGoesOnUntilOneSucceededAndThenOffersARetry() {
        // While no warmup has yet succeeded, a failing API still lets the splash go on to login.
        backend.apiDown = true
        assertEquals(LoginActivity::class.java.name, next(start()).component!!.className)
        backend.apiDown = false
        next(start())

        // After that one success, the same failure keeps the splash where it is: retry and
        // no-connection show, and no screen is started.
        backend.apiDown = true
        val splash = start()
        val retry = splash.findViewById<View>(com.welvonor.android.R.id.btnRetry)
        waitUntil(20) { retry.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, splash.findViewById<View>(com.liti.android.R.id.noConnection).visibility)
        assertNull(shadowOf(splash).peekNextStartedActivity())

        backend.apiDown = false
        // Retry reruns the warmup on the same activity, which now succeeds and leads to login.
        retry.performClick()
        assertEquals(LoginActivity::class.java.name, next(splash).component!!.className)
    }
}
