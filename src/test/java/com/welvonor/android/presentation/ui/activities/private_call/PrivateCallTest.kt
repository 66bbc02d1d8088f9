/*
 * Signs Ann in on the main screen and has the backend place two calls to her, each opened as a
 * PrivateCallActivity built from the intent the app started for it. The first call comes from a
 * host while Ann holds 10 coins. Accepting it opens the subscription screen and leaves the call
 * ringing, and the test then declines it. The second call comes from an ordinary account.
 * Accepting it swaps the video fragment into the call screen, and the test waits until its
 * presenter reports a started chat and a Peer joined as Bob is connected.
 */
package com.welvonor.android.presentation.ui.activities.private_call

import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.activities.private_call.video.VideoPrivateCallFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import stubserver.VallenixBackend
import testutil.waitUntil

/** An incoming private call, answered on the call screen the main screen opens for it. */
class PrivateCallTest : VideoAppTest() {

    @Test
    fun acceptingChecksThePrice() {
        val ann = account("Ann", "female").apply { balance = 10 }
        // Dee and Bob differ only in role, so the host role alone decides which call asks for more
        // coins than Ann holds.
        val dee = account("Dee", "male").apply { role = VallenixBackend.ROLE_HOST }
        val bob = account("Bob", "male")
        mainScreen(ann)
        // The calls are placed only once the backend reports Ann online.
        waitUntil { backend.online(ann) }

        // a host's call costs Ann more than she has: the coins screen, and the call still rings
        backend.placeCall(dee, ann, "top")
        // started() gives the intent the app launched for the incoming call, and building the
        // activity from that intent replays the launch.
        val paid = Robolectric.buildActivity(PrivateCallActivity::class.java, started(PrivateCallActivity::class.java)).setup().get()
        waitUntil { paid.findViewById<android.view.View>(R.id.accept) != null }
        paid.findViewById<android.view.View>(R.id.accept).performClick()
        started(SubscriptionActivity::class.java)
        // The state is read right after the subscription screen is seen, so accepting without
        // enough coins must leave the call ringing.
        assertEquals("ringing", backend.call(dee.id, ann.id).state)
        paid.findViewById<android.view.View>(R.id.decline).performClick()
        waitUntil { paid.isFinishing }
        assertEquals("declined", backend.call(dee.id, ann.id).state)

        // a free call is taken and the video call opens
        backend.placeCall(bob, ann, "top")
        val free = Robolectric.buildActivity(PrivateCallActivity::class.java, started(PrivateCallActivity::class.java)).setup().get()
        waitUntil { free.findViewById<android.view.View>(R.id.accept) != null }
        free.findViewById<android.view.View>(R.id.accept).performClick()
        waitUntil { free.supportFragmentManager.findFragmentById(R.id.container) is VideoPrivateCallFragment }
        assertEquals("accepted", backend.call(bob.id, ann.id).state)
        val video = free.supportFragmentManager.findFragmentById(R.id.container) as VideoPrivateCallFragment
        // The peer joins as Bob toward Ann's id. The test ends only when the presenter's chat has
        // started and this peer is connected.
        val caller = Peer(bob, callee = ann.id)
        waitUntil { video.presenter.isChatStarted && caller.connected }
    }
}
