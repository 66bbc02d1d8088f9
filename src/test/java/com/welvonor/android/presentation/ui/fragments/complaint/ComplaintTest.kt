/*
 * Sends two complaints from Ann about Bob and checks the fields the backend stores for each. The
 * first goes from the report row at the end of Bob's profile list, with the block box unticked, a
 * category and a comment. The second goes from the more menu on his second photo, with the box
 * left ticked and the comment skipped, and ends on a thanks step. choose() runs the shared first
 * step: it asserts the box starts ticked, unticks it only when blocking is not wanted, and taps
 * the category row by its title.
 */
package com.welvonor.android.presentation.ui.fragments.complaint

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity
import com.welvonor.android.MainScreenTest
import com.welvonor.android.presentation.ui.fragments.photoview.PhotoViewFragment
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowPopupMenu
import testutil.waitUntil

class ComplaintTest : MainScreenTest() {

    @Test
    fun theStepsPostTheChosenFields() {
        val ann = backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03")
        val bob = backend.createAccount("bob@mail.example", "secret2", "Bob", "male", "1990-05-06")
        // Two photos, so photoClicked(1) later opens the one whose name 502 is expected in the
        // second complaint.
        bob.photos.add("http://127.0.0.1:1/photos/501.jpg")
        bob.photos.add("http://127.0.0.1:1/photos/502.jpg")
        val main = mainScreen(ann)
        FragmentContainerActivity.newInstanceProfile(main, bob.id, "dialog")
        val profileActivity = openStarted<FragmentContainerActivity>()
        val profile = profileActivity.shown<ProfileFragment2>()
        // The list's rows depend on the loaded user, so the count is read only after the presenter
        // has one.
        waitUntil { profile.presenter.user != null }
        val rv = profile.requireView().findViewById<RecyclerView>(R.id.rv)
        // The report control is in the last row, which must be scrolled to and bound before it can
        // be clicked.
        val last = rv.adapter!!.itemCount - 1
        rv.scrollToPosition(last)
        waitUntil { rv.findViewHolderForAdapterPosition(last) != null }

        // From the profile: not blocking, "Spam", a comment, sent; the profile closes with the report
        rv.findViewHolderForAdapterPosition(last)!!.itemView.findViewById<View>(R.id.reportUser).performClick()
        var complaint = openStarted<FragmentContainerActivity>()
        choose(complaint, "Spam", block = false)
        val step2 = complaint.shown<ComplaintStep2Fragment>().requireView()
        step2.findViewById<EditText>(R.id.input).setText("Sends links to a shop")
        step2.findViewById<View>(R.id.btnSend).performClick()
        waitUntil { backend.member(bob).complaints.size == 1 }
        val fromProfile = backend.member(bob).complaints[0]
        // The fields are compared as one list so that a mismatch shows all of them. Photo is null
        // because this complaint came from the profile.
        assertEquals(listOf(ann.id, 3L, 2L, null, "Sends links to a shop"),
            listOf(fromProfile["from"], fromProfile["type"], fromProfile["place"], fromProfile["photo"], fromProfile["comment"]))
        assertTrue(complaint.isFinishing)
        // Sending also finishes the profile screen beneath the complaint.
        assertTrue(profileActivity.isFinishing)
        // With the box unticked, Bob stays out of Ann's blacklist.
        assertFalse(bob.id in backend.member(ann).blacklist)

        // From a photo: blocking as offered, "Fake profile", no comment; a last step thanks
        FragmentContainerActivity.newInstanceProfile(main, bob.id, "dialog")
        val photos = openStarted<FragmentContainerActivity>()
        photos.shown<ProfileFragment2>().also { waitUntil { it.presenter.user != null } }.photoClicked(1)
        photos.shown<PhotoViewFragment>().requireView().findViewById<View>(R.id.ic_more).performClick()
        // The report item is fired directly on the latest popup menu rather than by clicking a
        // shown view.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.report, 0)
        complaint = openStarted()
        choose(complaint, "Fake profile", block = true)
        complaint.shown<ComplaintStep2Fragment>().requireView().findViewById<View>(R.id.skip).performClick()
        // Both the second complaint and the block must arrive, because the box stayed ticked.
        waitUntil { backend.member(bob).complaints.size == 2 && bob.id in backend.member(ann).blacklist }
        val fromPhoto = backend.member(bob).complaints[1]
        // The photo field holds the name without path or extension, and a skipped comment is
        // stored as an empty string rather than null.
        assertEquals(listOf(1L, 3L, "502", ""), listOf(fromPhoto["type"], fromPhoto["place"], fromPhoto["photo"], fromPhoto["comment"]))
        complaint.shown<ComplaintStep3Fragment>().requireView().findViewById<View>(R.id.btnOk).performClick()
        assertTrue(complaint.isFinishing)
    }

    private fun choose(complaint: FragmentContainerActivity, category: String, block: Boolean) {
        val step1 = complaint.shown<ComplaintStep1Fragment>().requireView()
        val box = step1.findViewById<android.widget.CheckBox>(R.id.checkBox)
        // The box must start ticked. block=false is the only case that changes it.
        assertTrue(box.isChecked)
        if (!block) box.performClick()
        val list = step1.findViewById<RecyclerView>(com.liti.android.R.id.list)
        waitUntil { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.title).text == category }.performClick()
    }
}
