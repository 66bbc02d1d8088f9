/*
 * Shows a titleless alert with a single OK button and text taken from the string resource id that
 * newInstance puts in the arguments. Pressing OK dismisses the dialog and then runs the onDismiss
 * callback. In onResume the window is sized to the screen width minus a side margin.
 */
package com.vallenix.android.presentation.login.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.vallenix.android.R
import com.vallenix.android.presentation.utils.PixelUtil

class DialogAlert : DialogFragment(), View.OnClickListener {

    /**
     * This is not kept in the arguments, so a fragment recreated by the system gets the empty
     * default again.
     */
    var onDismiss: (() -> Unit) = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.alert_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title).setText(arguments?.getInt(TEXT) ?: 0)
        requireView().findViewById<Button>(R.id.ok).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ok -> {
                // Allowing state loss lets OK dismiss the dialog even after instance state has
                // been saved.
                dismissAllowingStateLoss()
                onDismiss.invoke()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: a 1080 px screen with a 48 px margin gives 1080 - 96 = 984 px of width.
        dialog?.window?.setLayout(
            PixelUtil.getScreenWidth(context!!) - 2 * resources.getDimensionPixelSize(R.dimen.margin16),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        const val TEXT = "text"

        fun newInstance(text: Int): DialogAlert {
            return DialogAlert().apply {
                arguments = Bundle().apply {
                    putInt(
                        DialogAlert.TEXT,
                        text
                    )
                }
            }
        }
    }
}
