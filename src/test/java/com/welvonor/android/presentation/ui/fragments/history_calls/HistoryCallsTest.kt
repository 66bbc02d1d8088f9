/*
 * Places a call from Bob before Ann's main screen starts, switches the dialogs page's selector to
 * index 1, and checks that the call history lists the call as missed. The row must carry Bob's
 * name and age and the missed subtitle. The list is awaited until it holds two children, and the
 * call is the second.
 */
package com.welvonor.android.presentation.ui.fragments.history_calls

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.dialog.DialogContainerFragment
import com.welvonor.android.presentation.ui.fragments.dialog.view.FragmentSelectorView
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.WelvonorBackend
import testutil.waitUntil

/** The call history on the dialogs page. */
class HistoryCallsTest : VideoAppTest() {

    @Test
    fun aMissedCallIsInTheHistory() {
        val ann = account("Ann", "female")
        val bob = account("Bob", "male")
        // Bob called while Ann was away
        backend.placeCall(bob, ann, "top")

        val main = mainScreen(ann)
        val dialogs = main.supportFragmentManager.fragments.filterIsInstance<DialogContainerFragment>().single()
        // onSelect(1) puts the history fragment into the container, where it is then found by
        // container id.
        dialogs.requireView().findViewById<FragmentSelectorView>(R.id.selector).onSelect(1)
        waitUntil { (dialogs.childFragmentManager.findFragmentById(R.id.container) as? HistoryCallsFragment)?.view != null }
        val list = dialogs.childFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<RecyclerView>(R.id.list)
        waitUntil { list.childCount == 2 }

        val call = list.getChildAt(1)
        // The title is the name, a comma and the age the backend computes for Bob.
        assertEquals("Bob, ${WelvonorBackend.age(bob)}",
            call.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(main.getString(R.string.history_calls_missed), call.findViewById<TextView>(R.id.subtitle).text.toString())
    }
}
