/*
 * Asks the user to confirm leaving a sprint. Continue just closes the dialog, while exit first
 * calls exit() on the parent fragment and then closes it. Only the parent fragment is asked, not
 * the activity, so when the dialog is shown from an activity that implements the interface, it
 * closes without acting. The window drops its title and takes the shared dialog background before
 * content is set, and onResume sizes it to the screen width less two margins.
 */
package com.welvonor.android.presentation.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.vallenix.android.presentation.utils.PixelUtil
import com.liti.android.R

class ExitSprintDialog : DialogFragment(), View.OnClickListener {

    interface OnSelectExitListener {
        fun exit()
    }

    companion object {

        const val TAG = "exitDialog"

        fun newInstance() =
            ExitSprintDialog()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.contin -> {
                dismissAllowingStateLoss()
            }
            R.id.exit -> {
                (parentFragment as? OnSelectExitListener)?.also {
                    it.exit()
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(com.welvonor.android.R.drawable.dialog_background)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.welvonor.android.R.layout.dialog_exit_sprint, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClicks()
    }

    private fun initClicks() {
        requireView().findViewById<TextView>(com.welvonor.android.R.id.exit).setOnClickListener(this)
        // exit is looked up as a TextView and contin as a Button, and both report to the same
        // onClick.
        requireView().findViewById<Button>(com.welvonor.android.R.id.contin).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(PixelUtil.getScreenWidth(requireContext()) - resources.getDimensionPixelSize(com.welvonor.android.R.dimen.margin16) * 2, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
