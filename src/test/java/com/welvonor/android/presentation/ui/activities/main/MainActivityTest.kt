package com.welvonor.android.presentation.ui.activities.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.welvonor.android.MainScreenTest
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.notifications.NotificationDataHelper
import com.welvonor.android.data.model.pojo.notifications.PushNotification
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity
import com.welvonor.android.presentation.ui.activities.splash.deeplink.DeeplinkActivity
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity
import com.welvonor.android.presentation.ui.activities.sprint.SprintActivity
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity
import com.welvonor.android.presentation.ui.fragments.BannedFragment
import com.welvonor.android.presentation.ui.fragments.confirm.FragmentRecoveryPassword
import com.welvonor.android.presentation.ui.fragments.dialog.DialogContainerFragment
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.AppApi
import stubserver.VallenixBackend
import stubserver.WelvonorBackend
import testutil.waitUntil
import java.time.Duration

/** The main screen of a signed-in user as the app starts it again: the launcher's, a tapped push's or a link's. */
class MainActivityTest : MainScreenTest() {

    /**
     * Created on the backend at first use, in the order a test touches them.
     */
    private val ann by lazy { account("Ann") }
    private val bob by lazy { account("Bob", "male") }

    /**
     * The app's first start, [account] signing in on the login screen, then the next start with
     * [intent] at [entry], up to the main screen the splash hands on to.
     */
    private fun openMain(account: VallenixBackend.Account, intent: Intent? = null,
                         entry: Class<out SplashActivity> = SplashActivity::class.java): ActivityController<MainActivity> {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits until the splash has started its next screen and the warmup is cached, so that
        // sign-in happens once the app knows its servers.
        waitUntil(20) { shadowOf(first).peekNextStartedActivity() != null && preferences().warmupResponse != null }
        signIn(account)
        started(MainActivity::class.java)
        waitUntil { database().ownerUser != null }
        // Clears the queue of started activities, so the next peek sees only what the second start
        // launches.
        shadowOf(app).clearNextStartedActivities()
        val splash = Robolectric.buildActivity(entry, intent ?: Intent(app, entry)).setup().get()
        waitUntil(20) { shadowOf(splash).peekNextStartedActivity() != null }
        // Built from the intent the second splash started, so any push or link extras reach the
        // main screen.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    }

    /** Whether the dialogs tab's badges (dialogs, call history) show. */
    private fun badges(main: MainActivity): List<Boolean> {
        val selector = main.supportFragmentManager.fragments.filterIsInstance<DialogContainerFragment>().single()
            .requireView().findViewById<android.view.ViewGroup>(R.id.selector)
        // A badge counts as shown only when its scaleX is exactly 1.
        return (0..1).map { selector.getChildAt(it).findViewById<View>(R.id.badge).scaleX == 1f }
    }

    @Test
    fun eachResumeLoadsTheCountersAndTheRunningBoostAndLocksABannedUserOut() {
        // A call from Bob before Ann opens the app, so at first only the call history badge shows:
        // false, true.
        backend.placeCall(bob, ann, null)
        backend.member(ann).apply {
            // A boost started one minute ago and lasting BOOST_DURATION, so the main screen should
            // find it running.
            boostStart = backend.nowMillis() - 60_000
            boostEnd = boostStart + WelvonorBackend.BOOST_DURATION
        }
        val controller = openMain(ann)
        val main = controller.get()
        waitUntil { badges(main) == listOf(false, true) }
        var elapsed = -1L
        // The added listener records the elapsed time it is given and answers whether the duration
        // is the backend's; the next wait needs at least the boost's one-minute age.
        main.mBoostTimer.list.add { duration, at -> elapsed = at; duration == WelvonorBackend.BOOST_DURATION }
        waitUntil { elapsed >= 60_000 }

        backend.sendText(bob, ann, "Hi Ann")
        backend.member(ann).banned = true
        // Resuming again reloads the counters: the new message lights the dialogs badge, and the
        // banned flag brings up BannedFragment.
        controller.pause().resume()
        waitUntil { badges(main) == listOf(true, true) && main.supportFragmentManager.findFragmentByTag("BannedFragment") != null }
        // The /utils/verify requests are counted before a second resume, so the following wait
        // shows that the second resume made a new one.
        val verified = servers.filterIsInstance<AppApi>().single().requests().count { it.path == "/utils/verify" }
        controller.pause().resume()
        waitUntil { servers.filterIsInstance<AppApi>().single().requests().count { it.path == "/utils/verify" } > verified }
        // Fifty rounds of advancing the main looper by 20 ms and sleeping let late answers land;
        // after two resumes there must still be exactly one BannedFragment.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        assertEquals(1, main.supportFragmentManager.fragments.count { it is BannedFragment })
    }

    @Test
    fun aTappedPushOpensTheChatWithItsSenderOrTheSprintResults() {
        val push = PushNotification(type = 1, ls = null, deliveryId = "delivery-1", senderId = bob.id, eventId = null)
        // createResultIntent wraps the push into the intent the second splash receives, as a
        // tapped notification would.
        val controller = openMain(ann, NotificationDataHelper.createResultIntent(app, push))
        val main = controller.get()
        // The main screen starts the chat with the push's sender, who is Bob, because the push has
        // type 1.
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(ThreadActivity::class.java.name, chat.component!!.className)
        assertEquals(bob.id, chat.getParcelableExtra<User>("user")!!.id)
        // opened once: a screen made again from the same intent doesn't open it a second time
        assertFalse(NotificationDataHelper.isIntentExist(main.intent))

        // the splash hands a later push on to the main screen already open
        val results = PushNotification(type = 8, ls = null, deliveryId = "delivery-2", senderId = null, eventId = null)
        // The results push, type 8, reaches the screen that is already open through newIntent.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtras(NotificationDataHelper.createResultIntent(app, results)))
        val sprint = shadowOf(main).nextStartedActivity
        assertEquals(SprintActivity::class.java.name, sprint.component!!.className)
        assertEquals(SprintActivity.TYPE_RESULT, sprint.getIntExtra(SprintActivity.TYPE, -1))
    }

    @Test
    fun aLinkOpensTheAppAtWhatItNames() {
        val site = "https://" + app.getString(R.string.DEEP_LINK_URL)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("$site/profile/" + bob.id))
        // The manifest's intent filters route the link to DeeplinkActivity.
        assertEquals(DeeplinkActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val controller = openMain(ann, link, DeeplinkActivity::class.java)
        // Waits for a resumed ProfileFragment2 other than the one tagged FINDER_SHEET.
        waitUntil { controller.get().supportFragmentManager.fragments.any { it is ProfileFragment2 && it.tag != FINDER_SHEET && it.isResumed } }

        // a mailed recovery link, handed on to the main screen already open: the new password screen with its hash
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$site/recovery?hash=h-1")))
        val reset = started(FragmentContainerActivity::class.java)
        // witch_fragment selects the recovery fragment, and hash carries the value from the link's
        // query.
        assertEquals(FragmentContainerActivity.EXTRA_RECOVERY_FRAGMENT_KEY, reset.getIntExtra("witch_fragment", -1))
        assertEquals("h-1", reset.getStringExtra("hash"))

        // the new password is set even when the screen is left before the server answers
        backend.vallenix.mail(ann.email, "Password recovery", "Set a new password: $site/recovery?hash=h-1")
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, reset).setup()
        val form = screen.get().shown<FragmentRecoveryPassword>().requireView()
        form.findViewById<EditText>(R.id.editTextPass).setText("secret2")
        form.findViewById<EditText>(R.id.editTextCoPass).setText("secret2")
        form.findViewById<View>(R.id.btnConfirm).performClick()
        // The screen is torn down right after the click, before the server can answer.
        screen.pause().stop().destroy()
        // The password is read under the account's lock because the backend's thread may be
        // writing it.
        waitUntil { synchronized(ann) { ann.password } == "secret2" }
        // A short sleep followed by idling the main looper lets the finished request's callbacks
        // run before the test ends.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
