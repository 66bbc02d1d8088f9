/*
 * Tests the top users list and a private call to each kind of member, using peers connected
 * through the signalling client. Bob, Cid, Dee and Eve come online as peers that do not accept
 * pairings. The four rows are then mapped by name to their call buttons. Each click meets a
 * different case: Bob is offline, Cid is busy, Dee is a host Ann cannot afford, and Eve answers.
 * For each case the test checks the toast, the status fragment or the call screen that results.
 */
package com.welvonor.android.presentation.ui.fragments.top_users

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallActivity
import com.welvonor.android.presentation.ui.activities.private_call.status.StatusBusyFragment
import com.welvonor.android.presentation.ui.activities.private_call.status.StatusNotEnoughFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import com.welvonor.android.presentation.ui.activities.private_call.video.VideoPrivateCallFragment
import org.robolectric.shadows.ShadowToast
import stubserver.VallenixBackend
import testutil.waitUntil

/** The top users of the video chat and a private call to one of them, as the server answers it. */
class TopUsersTest : VideoAppTest() {

    @Test
    fun eachAnswerToACallIsShown() {
        val ann = account("Ann", "female").apply { balance = 10 }
        // Dee is a host, and Ann's balance of 10 is expected to fall short of her call.
        val dee = account("Dee", "male").apply { role = VallenixBackend.ROLE_HOST }
        val bob = account("Bob", "male")
        val cid = account("Cid", "male")
        val main = mainScreen(ann)
        val eve = account("Eve", "male")
        // Eve is created after the main screen opens, and all four get a Peer. The map lets Bob's
        // client be disconnected later by name.
        val online = listOf(bob, cid, dee, eve).associate { it.name to Peer(it, accepts = false) }
        // Only Bob, Cid and Dee are waited on here. Eve's row is checked through the list count.
        waitUntil { listOf(bob, cid, dee).all { backend.online(it) } }
        main.showTopUsers("dialog")
        waitUntil { main.supportFragmentManager.findFragmentByTag(TopUsersFragment::class.java.simpleName)?.view != null }
        // The fragment is looked up by its simple class name, the tag it is added under.
        val top = main.supportFragmentManager.findFragmentByTag(TopUsersFragment::class.java.simpleName) as TopUsersFragment
        val list = top.requireView().findViewById<RecyclerView>(R.id.list)
        waitUntil { list.childCount == 4 }
        // Maps each row's name to its call button. The buttons are found by name because the row
        // order is not asserted.
        val rows = (0 until 4).associate { i ->
            val row = list.getChildAt(i)
            row.findViewById<TextView>(R.id.name).text.toString() to row.findViewById<View>(R.id.call)
        }
        assertEquals(setOf("Bob", "Cid", "Dee", "Eve"), rows.keys)
        assertTrue(rows.values.all { it.isEnabled })

        // Disconnecting Bob's client takes him offline, so his call gives the offline toast.
        online.getValue("Bob").client.disconnect()
        waitUntil { !backend.online(bob) }
        rows.getValue("Bob").performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == top.getString(R.string.private_call_offline, "Bob") }

        // Fay, a new account, places a call to Cid on the backend, so Cid is busy when Ann calls
        // him.
        backend.placeCall(account("Fay", "female"), cid, null)
        rows.getValue("Cid").performClick()
        waitUntil { top.childFragmentManager.findFragmentById(R.id.statusContainer) is StatusBusyFragment }

        rows.getValue("Dee").performClick()
        // Calling Dee, the host, shows the not-enough status in the same container.
        waitUntil { top.childFragmentManager.findFragmentById(R.id.statusContainer) is StatusNotEnoughFragment }

        // the call goes through: its screen waits for Eve's answer, then the video call opens
        rows.getValue("Eve").performClick()
        // The call activity is built by hand from the started intent.
        val call = Robolectric.buildActivity(PrivateCallActivity::class.java, started(PrivateCallActivity::class.java)).setup().get()
        // Eve accepts Ann's call on the backend. The call screen should then switch its container
        // to the video fragment.
        backend.answerCall(eve, ann.id, eve.id, true)
        waitUntil { call.supportFragmentManager.findFragmentById(R.id.container) is VideoPrivateCallFragment }
    }
}
