/*
 * Shows a bottom sheet where the user picks one or more reasons for leaving a video chat and hands
 * them to the parent fragment. Rows in the reason container are matched to the reasons list by
 * position and start with NOTHING selected. Each tap on a row toggles that reason and re-enables
 * the action button only while something stays selected. The action button sends the list to the
 * parent's Listener and dismisses the sheet; cancelling calls leaveCancel instead, and a parent
 * that is not a Listener gets neither call.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvonor.android.R

class LeaveReasonDialogFragment : BottomSheetDialogFragment() {
    /**
     * Starts with NOTHING so that row is drawn as selected on the first bind. This same list
     * object is handed to leaveChatReason.
     */
    private val selectedReasons = arrayListOf(NOTHING)

    /**
     * Lazy because getString needs the fragment to be attached; the list is first read in
     * onViewCreated. List order must match the row order in the layout.
     */
    private val reasons by lazy {
        arrayListOf(
            Pair(NUDITY, getString(R.string.video_chat_leave_reason_1)),
            Pair(HARASSMENT, getString(R.string.video_chat_leave_reason_2)),
            Pair(GENDER, getString(R.string.video_chat_leave_reason_3)),
            Pair(NOTHING, getString(R.string.video_chat_leave_reason_4))
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.dialog_reason_leave_video_chat, container, false)

    override fun onCancel(dialog: DialogInterface) {
        (parentFragment as? Listener)?.leaveCancel()
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Child i is bound to reasons[i], so a container with more than four children throws
        // IndexOutOfBoundsException.
        requireView().findViewById<LinearLayout>(R.id.reasonContainer).forEachIndexed { i, view ->
            bindItem(view, reasons[i], selectedReasons.contains(reasons[i].first))
        }
        requireView().findViewById<Button>(R.id.action).setOnClickListener {
            (parentFragment as? Listener)?.leaveChatReason(selectedReasons)
            dismissAllowingStateLoss()
        }
    }

    private fun bindItem(v: View, reason: Pair<Int, String>, isSelected: Boolean) {
        v.findViewById<TextView>(R.id.text).text = reason.second
        setSelected(v, isSelected)
        v.setOnClickListener { view ->
            // Toggle the clicked reason and allow leaving only while at least one reason is selected
            requireView().findViewById<LinearLayout>(R.id.reasonContainer).forEach { v ->
                if (v == view) {
                    // Example: with [NOTHING] selected, tapping the first row adds NUDITY and
                    // gives [3, 0]; tapping the NOTHING row instead removes 3 and leaves an empty
                    // list.
                    val isSelected = !selectedReasons.contains(reason.first)
                    if (isSelected) selectedReasons.add(reason.first)
                    else selectedReasons.remove(reason.first)
                    setSelected(v, isSelected)
                }

                // Runs once per child, so the value set on the last child, after the toggle, is
                // the one that stays.
                requireView().findViewById<Button>(R.id.action).isEnabled = selectedReasons.isNotEmpty()
            }
        }
    }

    private fun setSelected(v: View, isSelected: Boolean) {
        v.findViewById<ConstraintLayout>(R.id.bg).isActivated = isSelected
        v.findViewById<TextView>(R.id.text).isActivated = isSelected
        v.findViewById<View>(R.id.check).isActivated = isSelected
    }

    interface Listener {
        fun leaveCancel()

        /**
         * Receives the fragment's live selection list.
         */
        fun leaveChatReason(reasons: ArrayList<Int>)
    }

    /**
     * Reason codes sent to the listener; they match positions in the reasons list.
     */
    companion object {
        const val NUDITY = 0
        const val HARASSMENT = 1
        const val GENDER = 2
        const val NOTHING = 3
    }
}
