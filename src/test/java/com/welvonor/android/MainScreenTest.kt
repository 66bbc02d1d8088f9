package com.welvonor.android

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welvonor.android.presentation.ui.activities.main.MainActivity
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.VallenixBackend
import testutil.waitUntil

/**
 * A test that starts where a signed-in owner is: the splash (warmup), the login hand-off, then the
 * main screen.
 */
abstract class MainScreenTest : WelvonorAppTest() {

    /** The fragment of type F the activity shows, once it has its view. */
    protected inline fun <reified F : Fragment> FragmentActivity.shown(): F {
        waitUntil { supportFragmentManager.fragments.any { it is F && it.view != null } }
        return supportFragmentManager.fragments.last { it is F && it.view != null } as F
    }

    /** A tap, and the frame after it (ButterKnife takes one click per frame). */
    protected fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun account(name: String, gender: String = "female"): VallenixBackend.Account =
            backend.createAccount("${name.lowercase()}@mail.example", "secret1", name, gender, "1995-02-03")

    /** The main screen of [owner], once the owner's profile is loaded; [beforeSignIn] runs when the splash is done. */
    protected fun mainScreen(owner: VallenixBackend.Account, beforeSignIn: () -> Unit = {}): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil(20) { shadowOf(splash).peekNextStartedActivity() != null }
        beforeSignIn()
        signIn(owner)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { database().ownerUser != null }
        return main
    }
}
