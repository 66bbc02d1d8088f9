package com.welvonor.android

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.vallenix.android.data.local.prefs.WarmupDataManager
import com.vallenix.android.domain.onboarding.addphoto.UploadUrl
import com.vallenix.android.presentation.login.LoginActivity
import com.welvonor.android.presentation.ui.activities.main.MainActivity
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2
import org.robolectric.Robolectric
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubserver.VallenixBackend
import testutil.waitUntil

/**
 * A test that starts where a signed-in owner is: the splash (warmup), the login hand-off, then the
 * main screen.
 */
abstract class MainScreenTest : WelvonorAppTest() {

    /**
     * Whether frames come only as the clock goes on: a screen with an endless animation (the pulse
     * around the owner's photo, the video chat's) would otherwise keep the looper busy for ever.
     */
    protected open val framesPaused = false

    @Before
    fun frames() = ShadowChoreographer.setPaused(framesPaused)

    /** The fragment of type F the activity shows, once it is resumed with its view (not the finder's profile sheet). */
    protected inline fun <reified F : Fragment> FragmentActivity.shown(): F {
        waitUntil(20) { supportFragmentManager.fragments.any { it is F && it.tag != FINDER_SHEET && it.isResumed && it.view != null } }
        return supportFragmentManager.fragments.last { it is F && it.tag != FINDER_SHEET && it.isResumed && it.view != null } as F
    }

    /** A tap, and the frame after it (ButterKnife takes one click per frame). */
    protected fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the next activity of type A the app starts, as the system would. */
    protected inline fun <reified A : FragmentActivity> openStarted(): A =
            Robolectric.buildActivity(A::class.java, started(A::class.java)).setup().get()

    /** The next activity the app starts of [type] (others started before it are passed over). */
    protected fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        waitUntil {
            intent = shadowOf(app).nextStartedActivity
            intent?.component?.className == type.name
        }
        return intent!!
    }

    protected fun account(name: String, gender: String = "female"): VallenixBackend.Account =
            backend.createAccount("${name.lowercase()}@mail.example", "secret1", name, gender, "1995-02-03")

    /** The main screen of [owner], once the owner's profile is loaded; [beforeSignIn] runs when the splash is done. */
    protected fun mainScreen(owner: VallenixBackend.Account, beforeSignIn: () -> Unit = {}): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil(20) { shadowOf(splash).peekNextStartedActivity() != null }
        // the login screen it opens keeps the upload server the warmup named
        shadowOf(splash).nextStartedActivity.getParcelableExtra<UploadUrl>(LoginActivity.UPLOAD)?.let { WarmupDataManager(app, Gson()).setUploadUrl(it) }
        beforeSignIn()
        signIn(owner)
        val main = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup().get()
        waitUntil { database().ownerUser != null && main.supportFragmentManager.fragments.any { it.tag != FINDER_SHEET } }
        return main
    }

    companion object {
        /** The tag of the profile sheet the main screen keeps under the finder from its start. */
        val FINDER_SHEET = ProfileFragment2::class.java.simpleName + "_finder"
    }
}
