/*
 * Tests the settings screens reached from the main screen: the search filter, notification
 * switches, the blacklist and account deletion. Each test opens the screen through settings(),
 * which returns only once the presenter's filter has a distance. startedActivities drains the
 * shadow queues of launched intents. Calling it once and ignoring the result clears earlier
 * launches, so the next call sees only what a step started. Each test checks both the backend
 * member's stored state and what the UI shows or launches.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.login.LoginActivity
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.welvonor.android.R
import com.welvonor.android.MainScreenTest
import com.welvonor.android.presentation.ui.activities.main.MainActivity
import com.welvonor.android.presentation.ui.activities.rate.RateActivity
import com.welvonor.android.presentation.ui.fragments.me.MeFragment2
import com.welvonor.android.presentation.ui.fragments.me.settings.blacklist.BlacklistFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteCommentFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteQuoteFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteSelectFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.notifications.NotificationsFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoChatFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.waitUntil

/** The settings screens as the main screen opens them (the owner's picture → Me → Settings) for a signed-in owner, against the server stand-in. */
class SettingsTest : MainScreenTest() {

    /** The owner's picture on the video chat page, then Me's settings button; the screen shows once the server's filter is in. */
    private fun settings(main: MainActivity): SettingsFragment {
        main.shown<VideoChatFragment>().click(R.id.userImage)
        main.shown<MeFragment2>().click(R.id.settings)
        // The returned fragment is ready only once mPresenter.filter has a non-null distance.
        // Tests that touch the filter controls rely on this wait.
        return main.shown<SettingsFragment>().also { s -> waitUntil { s.mPresenter.filter?.distance != null } }
    }

    /**
     * Polls nextStartedActivity on the activity's shadow and then on the application's shadow
     * until each returns null. This gathers every launch recorded so far, and reading them also
     * removes them from the queues.
     */
    private fun startedActivities(activity: Activity): List<Intent> =
            generateSequence { shadowOf(activity).nextStartedActivity }.toList() +
                    generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun filtersAreSavedAndAPremiumFilterIsRefusedToANonSubscriber() {
        val ann = account("Ann", "male")
        val main = mainScreen(ann)
        val settings = settings(main)
        // The result is ignored on purpose: the call clears launches from opening the screen, so
        // the single() below finds only the paywall.
        startedActivities(main)

        settings.click(R.id.genderMen)
        settings.requireView().findViewById<SeekBar>(R.id.ageStartSeek).progress = 7
        // The asserted 25 and 40 are each 18 above the progress values set here, 7 and 22.
        settings.requireView().findViewById<SeekBar>(R.id.ageEndSeek).progress = 22
        // the paid filter: the paywall opens and the switch goes back off
        val hotUsers = settings.requireView().findViewById<SwitchCompat>(R.id.hotUsersSwitch)
        hotUsers.performClick()
        // The switch is expected to fall back to unchecked immediately after the click opens the
        // paywall.
        assertFalse(hotUsers.isChecked)
        val paywall = startedActivities(main).single { it.component?.className == SubscriptionActivity::class.java.name }
        // The paywall intent carries a Kasha parcelable under "kasha". Its popupType names the
        // feature that was refused.
        assertEquals("otherFeatureFilter7", paywall.getParcelableExtra<Kasha>("kasha")!!.popupType)

        // closing the screen saves the filter
        settings.click(R.id.ic_menu)
        // saved is the live map on the backend member, so the wait below sees the update when it
        // arrives.
        val saved = backend.member(ann).filter
        waitUntil { saved["gender"] == 1 }
        // hotUsers is stored as 0 because the premium switch was refused.
        assertEquals(listOf(25, 40, 0), listOf(saved["ageStart"], saved["ageEnd"], saved["hotUsers"]))
        // The local preferences mirror the saved filter, with the ages held as Longs, hence 25L
        // and 40L.
        assertEquals(listOf(1, 25L, 40L, false), preferences().filter.let { listOf(it.gender, it.ageStart, it.ageEnd, it.hotUsers) })
        // Closing the screen removes the fragment, which is either still leaving or already
        // detached.
        assertTrue(settings.isRemoving || !settings.isAdded)
    }

    @Test
    fun notificationSettingsArePosted() {
        val ann = account("Ann", "male")
        val main = mainScreen(ann)
        val settings = settings(main)
        // stored is the member's live notification map, updated as the app posts each change.
        val stored = backend.member(ann).notifications

        val dnd = settings.requireView().findViewById<SwitchCompat>(R.id.switchDnd)
        // The DND switch is clicked only once it has become enabled.
        waitUntil { dnd.isEnabled }
        dnd.performClick()
        waitUntil { stored["notifyDnd"] == 1 }

        settings.click(R.id.notificationSettings)
        val notifications = main.shown<NotificationsFragment>()
        val likes = notifications.requireView().findViewById<SwitchCompat>(R.id.switchLikes)
        assertTrue(likes.isChecked)
        likes.performClick()
        notifications.click(R.id.toolbarBtn)
        // The likes change is posted only when the notifications screen is closed with its toolbar
        // button, so the wait follows that click.
        waitUntil { stored["notifyPushLike"] == 0 }
        // Every other flag stays at 1. Only the DND and like-push changes differ from the
        // defaults.
        assertEquals(mapOf("notifyDnd" to 1, "notifyPush" to 1, "notifyPushMessage" to 1, "notifyPushLike" to 0, "notifyPushMutual" to 1), stored)
    }

    @Test
    fun theBlacklistIsListedAndAnEntryRemoved() {
        val ann = account("Ann", "male")
        val bob = account("Bob")
        val cat = account("Cat")
        // Bob and Cat are blocked on the backend before the main screen opens, so the blacklist
        // loads them from there.
        backend.member(ann).blacklist.addAll(listOf(bob.id, cat.id))
        val main = mainScreen(ann)
        settings(main).click(R.id.blacklist)

        val blacklist = main.shown<BlacklistFragment>()
        val list = blacklist.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun names() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
        // Each poll measures and lays out the list at 1080 by 1920, so the RecyclerView creates
        // child views. Without this, childCount can stay 0.
        waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount == 2 }
        assertEquals(listOf("Bob", "Cat"), names())

        // Unblocks the first row, Bob. The list and the backend should then both hold only Cat.
        list.getChildAt(0).findViewById<View>(R.id.unblock).performClick()
        waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount == 1 }
        assertEquals(listOf("Cat"), names())
        assertEquals(setOf(cat.id), backend.member(ann).blacklist)
    }

    @Test
    fun deletingPostsTheReasonsThenRemovesTheAccountAndLogsOut() {
        val ann = account("Ann", "male")
        val main = mainScreen(ann)
        settings(main).click(R.id.account)

        val delete = main.shown<DeleteFragment>()
        // the buttons wait for the server's reasons
        waitUntil { delete.click(R.id.deleteAccount); main.supportFragmentManager.findFragmentByTag("DeleteSelectFragment") != null }
        val select = main.shown<DeleteSelectFragment>()
        (select.requireView().findViewById<ViewGroup>(R.id.checkGroup).getChildAt(2) as CheckBox).performClick()
        select.click(R.id.accept)

        val comment = main.shown<DeleteCommentFragment>()
        comment.requireView().findViewById<EditText>(R.id.input).setText("Nobody here is near me")
        comment.click(R.id.btnSend)
        val quote = main.shown<DeleteQuoteFragment>()
        assertEquals("3,", backend.member(ann).removeReasons)
        // The comment is posted as one feedback entry with topic "2" and the typed text.
        assertEquals(listOf("2", "Nobody here is near me"), backend.member(ann).feedback.single().let { listOf(it["topic"], it["text"]) })

        // Clears earlier launches, so the check after the failed attempt sees only what that click
        // started.
        startedActivities(main)
        // a refused delete is shown, and the account stays signed in
        backend.apiDown = true
        // Keeps the toast count from before the click, so the wait can detect a new toast rather
        // than an old one.
        val toasts = ShadowToast.shownToastCount()
        quote.click(R.id.btnProc)
        waitUntil { ShadowToast.shownToastCount() > toasts }
        backend.apiDown = false
        // While the API is down, the delete attempt shows a toast and does not open the rating
        // screen.
        assertTrue(startedActivities(main).none { it.component?.className == RateActivity::class.java.name })
        quote.click(R.id.btnProc)
        waitUntil { backend.member(ann).removed }
        lateinit var rate: Intent
        // Waits until a RateActivity intent appears among the launches and keeps it in rate for
        // the next step.
        waitUntil { startedActivities(main).firstOrNull { it.component?.className == RateActivity::class.java.name }?.also { rate = it } != null }
        // closing the rating screen of a deleted account logs out
        Robolectric.buildActivity(RateActivity::class.java, rate).setup().get().findViewById<View>(R.id.close).performClick()
        waitUntil { main.isFinishing }
        assertTrue(startedActivities(main).any { it.component?.className == LoginActivity::class.java.name })
        // After logout the main activity finishes, the login screen is launched and the database
        // no longer reports a signed-in state.
        assertFalse(database().isLogged)
    }
}
