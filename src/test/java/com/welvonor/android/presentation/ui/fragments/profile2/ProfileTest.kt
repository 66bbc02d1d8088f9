/*
 * Tests another member's profile opened in its own container activity from a chat. The first test
 * loads Bob's profile and checks his name, photo ids and buttons. It then likes him and blocks and
 * unblocks him from the last row. The second test calls Dee, a host, first while she is offline
 * and then once a Peer has put her online. With only 10 coins, Ann gets the coins paywall. The two
 * tests share no state: each creates its own accounts and main screen.
 */
package com.welvonor.android.presentation.ui.fragments.profile2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallActivity
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.VallenixBackend
import testutil.waitUntil

class ProfileTest : VideoAppTest() {

    @Test
    fun someonesProfileIsShownLikedAndBlocked() {
        val ann = account("Ann")
        // The photo URLs end in 501 and 502, the ids the presenter is expected to report.
        val bob = account("Bob", "male").apply { photos += listOf("http://127.0.0.1:1/photos/501.jpg", "http://127.0.0.1:1/photos/502.jpg") }
        val main = mainScreen(ann)

        FragmentContainerActivity.newInstanceProfile(main, bob.id, "dialog")
        // newInstanceProfile starts a container activity, which openStarted builds from the
        // recorded launch.
        val fragment = openStarted<FragmentContainerActivity>().shown<ProfileFragment2>()
        val view = fragment.requireView()
        waitUntil { fragment.presenter.user != null }
        assertTrue(view.findViewById<TextView>(R.id.toolbarName).text.startsWith("Bob, "))
        // Photo ids are taken from the URLs' file names, in the same order as the photos.
        assertEquals(listOf(501L, 502L), fragment.presenter.getPhotos().map { it.id })
        assertTrue(view.findViewById<View>(R.id.message).isShown)
        // On someone else's profile the message button shows and the edit button does not.
        assertFalse(view.findViewById<View>(R.id.edit).isShown)

        view.findViewById<View>(R.id.like).performClick()
        waitUntil { backend.liked(ann.id, bob.id) }
        // Once the like is recorded, the like button hides.
        assertFalse(view.findViewById<View>(R.id.like).isShown)

        // block and unblock from the row at the end of the profile
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        // The block controls sit in the list's last row. That row is scrolled to and waited on,
        // because it has no view holder until it is bound.
        fun actionRow(): View {
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            waitUntil { rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1) != null }
            return rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1)!!.itemView
        }
        actionRow().findViewById<View>(R.id.blockUser).performClick()
        waitUntil { bob.id in backend.member(ann).blacklist }
        // Blocking also shows an overlay on the profile, and its unblock button undoes the block.
        waitUntil { view.findViewById<View>(R.id.blockView).isShown }
        view.findViewById<View>(R.id.unblock).performClick()
        waitUntil { bob.id !in backend.member(ann).blacklist && !view.findViewById<View>(R.id.blockView).isShown }
    }

    @Test
    fun aCallToAHostSaysWhenSheIsOfflineAndOffersCoinsWhenTooFew() {
        // Ann has 10 coins, which is fewer than Dee's call costs.
        val ann = account("Ann", "male").apply { balance = 10 }
        val dee = account("Dee").apply { role = VallenixBackend.ROLE_HOST }
        val main = mainScreen(ann)

        // opened from a chat, in its own activity
        FragmentContainerActivity.newInstanceProfile(main, dee.id, "dialog")
        val profile = openStarted<FragmentContainerActivity>().shown<ProfileFragment2>()
        // The call button is used only once it has been shown.
        waitUntil { profile.requireView().findViewById<View>(R.id.call).isShown }
        profile.click(R.id.call)
        // An offline host produces a toast with her name and no call screen.
        waitUntil { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.private_call_offline, "Dee") }
        // Drains the application's launch queue and finds no PrivateCallActivity among the
        // intents.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == PrivateCallActivity::class.java.name })

        // online, her call costs more than Ann's coins: "Get coins" opens the coins paywall
        Peer(dee, accepts = false)
        // Peer connects Dee through the signalling client without accepting pairings. The test
        // waits until the backend counts her as online.
        waitUntil { backend.online(dee) }
        profile.click(R.id.call)
        // Calling an online host Ann cannot afford puts a status fragment in statusContainer,
        // which is waited on until its view exists.
        waitUntil { profile.childFragmentManager.findFragmentById(R.id.statusContainer)?.view != null }
        profile.childFragmentManager.findFragmentById(R.id.statusContainer)!!.click(R.id.getCoins)
        val paywall = started(SubscriptionActivity::class.java)
        // The paywall is tagged with the profile's non-active video chat popup type.
        assertEquals("videochatNonactivePopupsProfile", paywall.getParcelableExtra<Kasha>(SubscriptionActivity.KASHA)!!.popupType)
    }
}
