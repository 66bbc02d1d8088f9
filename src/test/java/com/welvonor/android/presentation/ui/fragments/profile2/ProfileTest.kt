package com.welvonor.android.presentation.ui.fragments.profile2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity
import com.welvonor.android.MainScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testutil.waitUntil

class ProfileTest : MainScreenTest() {

    @Test
    fun someonesProfileIsShownLikedAndBlocked() {
        val ann = account("Ann")
        val bob = account("Bob", "male").apply { photos += listOf("http://127.0.0.1:1/photos/501.jpg", "http://127.0.0.1:1/photos/502.jpg") }
        val main = mainScreen(ann)

        FragmentContainerActivity.newInstanceProfile(main, bob.id, "dialog")
        val fragment = openStarted<FragmentContainerActivity>().shown<ProfileFragment2>()
        val view = fragment.requireView()
        waitUntil { fragment.presenter.user != null }
        assertTrue(view.findViewById<TextView>(R.id.toolbarName).text.startsWith("Bob, "))
        assertEquals(listOf(501L, 502L), fragment.presenter.getPhotos().map { it.id })
        assertTrue(view.findViewById<View>(R.id.message).isShown)
        assertFalse(view.findViewById<View>(R.id.edit).isShown)

        view.findViewById<View>(R.id.like).performClick()
        waitUntil { backend.liked(ann.id, bob.id) }
        assertFalse(view.findViewById<View>(R.id.like).isShown)

        // block and unblock from the row at the end of the profile
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        fun actionRow(): View {
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            waitUntil { rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1) != null }
            return rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1)!!.itemView
        }
        actionRow().findViewById<View>(R.id.blockUser).performClick()
        waitUntil { bob.id in backend.member(ann).blacklist }
        waitUntil { view.findViewById<View>(R.id.blockView).isShown }
        view.findViewById<View>(R.id.unblock).performClick()
        waitUntil { bob.id !in backend.member(ann).blacklist && !view.findViewById<View>(R.id.blockView).isShown }
    }
}
