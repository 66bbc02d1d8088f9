/*
 * Checks that a chat request Bob accepted before Ann opened the app appears as the first entry in
 * her notification centre.
 */
package com.welvonor.android.presentation.ui.fragments.notification

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvonor.android.MainScreenTest
import com.welvonor.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import testutil.waitUntil

/** The notification centre the main screen opens. */
class NotificationTest : MainScreenTest() {

    @Test
    fun anAcceptedChatRequestIsListed() {
        val ann = account("Ann", "female")
        val bob = account("Bob", "male")
        // Ann sends Bob a chat message on the backend before any screen exists.
        backend.send(ann, bob, 1, "Hi Bob", null, 103, null)
        // Bob accepts Ann's request, which gives the notification the test expects.
        backend.answerRequest(bob, ann.id, true)

        val main = mainScreen(ann)
        main.openActivity()
        val list = main.shown<NotificationFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list is laid out by hand on each poll so its rows exist as children.
        waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount > 0 }
        assertEquals("Bob accepted your chat request", list.getChildAt(0).findViewById<TextView>(R.id.textText).text.toString())
    }
}
