/*
 * Drives the profile editor end to end against the test backend, starting from Me and ending when
 * the editor closes. It first reorders and deletes photos through the photo strip in the list's
 * first row. It then edits the name, the about text and the smoking answer in rows found by
 * scrolling. Apply is clicked last, and the test checks that the account holds each change. The
 * photo steps run before the text edits, so the deletion is confirmed on the backend before the
 * other rows are touched.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvonor.android.R
import com.welvonor.android.MainScreenTest
import com.welvonor.android.presentation.ui.fragments.me.MeFragment2
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.photo.EditPhotoAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.dialog.EditPhotoDialog
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import testutil.waitUntil

class EditProfileTest : MainScreenTest() {

    override val framesPaused = true

    @Test
    fun theEditsAndThePhotoOrderAreSaved() {
        // Ann starts with three photos whose URLs differ only by id, so the final order can be
        // compared with the same photo lambda.
        val ann = backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03")
        val photo = { id: Int -> "http://127.0.0.1:1/photos/$id.jpg" }
        ann.photos.addAll(listOf(photo(601), photo(602), photo(603)))
        val main = mainScreen(ann)
        main.openMeProfile()
        main.shown<MeFragment2>().requireView().findViewById<View>(R.id.editProfile).performClick()
        val edit = main.shown<EditProfileFragment2>()
        val rv = edit.requireView().findViewById<RecyclerView>(R.id.rv)
        // The photo strip is read from the view of position 0. The test waits until that holder is
        // bound, because an adapter with items may not have laid out any rows yet.
        waitUntil { rv.adapter!!.itemCount > 0 && rv.findViewHolderForAdapterPosition(0) != null }
        // Returns the first row whose view passes match. Off-screen rows have no view holder, so
        // each position is scrolled to and waited on before it is tested. A full pass with no
        // match throws an AssertionError.
        fun row(match: (View) -> Boolean): View {
            for (pos in 0 until rv.adapter!!.itemCount) {
                rv.scrollToPosition(pos)
                waitUntil { rv.findViewHolderForAdapterPosition(pos) != null }
                val view = rv.findViewHolderForAdapterPosition(pos)!!.itemView
                if (match(view)) return view
            }
            throw AssertionError("no such row")
        }

        // the third photo dragged to the front, then the one now last deleted
        val photos = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvPhotos)
        (photos.adapter as EditPhotoAdapter).onItemMove(2, 0)
        // After the move from index 2 to index 0, the order [601, 602, 603] becomes [603, 601,
        // 602], so position 2 now holds 602, the photo that gets deleted.
        waitUntil { photos.findViewHolderForAdapterPosition(2) != null }
        photos.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The photo dialog is a child of the edit fragment, not of the activity, so it is looked
        // up in childFragmentManager.
        waitUntil { edit.childFragmentManager.fragments.any { it is EditPhotoDialog && it.isResumed } }
        val dialog = edit.childFragmentManager.fragments.filterIsInstance<EditPhotoDialog>().single()
        dialog.requireView().findViewById<View>(R.id.delete).performClick()
        // The deletion reaches the account before apply is clicked.
        waitUntil { photo(602) !in ann.photos }

        row { it.findViewById<View>(R.id.nameInput) != null }.findViewById<EditText>(R.id.nameInput).setText("Anna")
        row { it.findViewById<View>(R.id.input) != null }.findViewById<EditText>(R.id.input).setText("Loves hiking")
        // The Smoking row is picked by its title text, since several rows share the same layout.
        row { it.findViewById<TextView>(R.id.title)?.text == "Smoking" }.performClick()
        val variants = main.shown<EditVariantsFragment>().requireView()
        val answers = variants.findViewById<RecyclerView>(R.id.rv)
        // The variants list is expected to show exactly three answers before one is picked by its
        // label.
        waitUntil { answers.childCount == 3 }
        (0 until 3).map { answers.getChildAt(it) }.first { it.findViewById<TextView>(R.id.variantTitle).text == "Often" }.performClick()
        variants.findViewById<View>(R.id.save).performClick()
        // Saving the variants must bring the editor back before apply is clicked.
        main.shown<EditProfileFragment2>()

        edit.requireView().findViewById<View>(R.id.apply).performClick()
        // Waits both for the new name on the backend and for the editor to leave the fragment
        // manager, so the later asserts run after the save has finished.
        waitUntil { ann.name == "Anna" && main.supportFragmentManager.fragments.none { it is EditProfileFragment2 } }
        assertEquals("Loves hiking", backend.member(ann).about)
        // Picking "Often" is expected to be stored on the account as the string "3".
        assertEquals("3", ann.answers["smoking"])
        // This follows the trace above: 603 moved to the front, then 602 deleted, which leaves
        // [603, 601].
        assertEquals(listOf(photo(603), photo(601)), ann.photos)
    }
}
