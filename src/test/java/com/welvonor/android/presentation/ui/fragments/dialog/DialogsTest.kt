/*
 * Has Bob and Carl each message Ann, opens the dialogs tab on her main screen, and deletes the
 * conversation with Bob by long-pressing its row and confirming the dialog. users() reads the
 * presenter's loaded conversations rather than the views, so the checks follow the data. The list
 * shows one row more than there are conversations.
 */
package com.welvonor.android.presentation.ui.fragments.dialog

import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonor.android.data.model.pojo.dialog.DialogResponse
import com.welvonor.android.MainScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import testutil.waitUntil

class DialogsTest : MainScreenTest() {

    @Test
    fun theDialogsTabListsTheConversationsAndALongPressDeletesOne() {
        val ann = backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03")
        val bob = backend.createAccount("bob@mail.example", "secret2", "Bob", "male", "1990-05-06")
        val carl = backend.createAccount("carl@mail.example", "secret3", "Carl", "male", "1991-07-08")
        backend.sendText(bob, ann, "Hi Ann")
        backend.sendText(carl, ann, "Hello there")
        val main = mainScreen(ann)
        main.scrollToDialogs()
        val dialogs = main.supportFragmentManager.fragments.filterIsInstance<DialogContainerFragment>().single()
            .childFragmentManager.findFragmentByTag(DialogFragment::class.java.simpleName) as DialogFragment
        val list = dialogs.requireView().findViewById<RecyclerView>(com.liti.android.R.id.recyclerView)
        fun users() = dialogs.mDialogPresenter.dialogs.filterIsInstance<DialogResponse.Dialog>().map { it.user!!.id }
        // Three children for two conversations: one extra row comes first, which is why row
        // indexes below add 1.
        waitUntil { users().toSet() == setOf(bob.id, carl.id) && list.childCount == 3 }

        // Bob's index among the conversations plus one gives his row. If Bob is listed first, that
        // is row 1.
        val row = users().indexOf(bob.id) + 1
        list.layoutManager!!.findViewByPosition(row)!!.performLongClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // The deletion must empty the backend's messages with Bob and drop him from the presenter
        // before the list is reloaded.
        waitUntil { backend.messages(ann, bob).isEmpty() && users() == listOf(carl.id) }
        // After a reload from the backend, Bob is still gone and Carl's conversation and messages
        // remain.
        dialogs.load()
        waitUntil { list.childCount == 2 }
        assertEquals(listOf(carl.id), users())
        assertTrue(backend.messages(ann, carl).isNotEmpty())
    }
}
