/*
 * Shows a bottom sheet that offers either editing or deleting a profile photo, depending on the
 * flag passed to newInstance. Each button dismisses the sheet and then reports the choice to the
 * parent fragment, but only if that parent implements Listener. The dialog therefore has to be
 * shown through the parent fragment's child fragment manager, or the clicks will only close the
 * sheet.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvonor.android.R
import kotlinx.android.synthetic.main.dialog_edit_main_photo.view.*

class EditPhotoDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_edit_main_photo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The main photo offers no delete option, other photos offer no edit option
        val isMain = arguments?.getBoolean(IS_MAIN) ?: false
        if (isMain) {
            requireView().delete.visibility = View.GONE
        } else {
            requireView().edit.visibility = View.GONE
        }

        // Only reachable for the main photo, because the edit button is hidden otherwise.
        requireView().edit.setOnClickListener {
            dismiss()
            listener?.editMainPhoto()
        }
        // Only visible for non-main photos, so the position read here is the one passed to
        // newInstance rather than the -1 default.
        requireView().delete.setOnClickListener {
            dismiss()
            arguments?.let {
                listener?.deleteEditedPhoto(it.getInt(POS))
            }
        }
    }

    // Resolved on each access rather than stored, so it never holds on to a parent fragment. It is
    // null when the parent is missing or does not implement Listener.
    private val listener: Listener?
        get() = parentFragment.let {
            if (it is Listener) it else null
        }

    companion object {
        private const val IS_MAIN = "is_main"
        private const val POS = "pos"

        /**
         * The pos value defaults to -1 and is meant for the main photo, whose delete button is
         * hidden.
         */
        fun newInstance(isMain: Boolean, pos: Int = -1): EditPhotoDialog {
            return EditPhotoDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_MAIN, isMain)
                    putInt(POS, pos)
                }
            }
        }
    }

    interface Listener {

        fun editMainPhoto()

        fun deleteEditedPhoto(pos: Int)
    }
}
