/*
 * A yes/no dialog shown over the special offer. Tapping either button passes that button's
 * displayed label to the host's OnSelectListener and then dismisses the dialog. The host is the
 * activity if it implements the interface, otherwise the parent fragment. onCreateDialog removes
 * the title and sets the background, onViewCreated wires both buttons, and onResume sizes the
 * window.
 */
package com.vallenix.android.presentation.subscription.special_offer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.vallenix.android.R
import com.vallenix.android.presentation.utils.PixelUtil

class SpecialDialog : DialogFragment(), View.OnClickListener {

    companion object {
        fun newInstance() = SpecialDialog()

        const val TAG = "specialOfferDialog"
    }

    interface OnSelectListener {
        fun yes(text: String)
        fun no(text: String)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.yes -> {
                // The listener receives the button's current label text, not its id, so the
                // receiver can log exactly what the user saw.
                getListener()?.yes(requireView().findViewById<TextView>(R.id.yes).text.toString())
                // Unlike dismiss(), this also works after the host has saved its state.
                dismissAllowingStateLoss()
            }
            R.id.no -> {
                getListener()?.no(requireView().findViewById<TextView>(R.id.no).text.toString())
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        d.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        // Window features must be requested before the dialog's content is set, which happens
        // after onCreateDialog returns.
        d.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return d
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_special_offer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClicks()
    }

    /**
     * The activity is checked first, so if both the activity and the parent fragment implement the
     * interface, the activity gets the callback. With neither, a tap only dismisses.
     */
    private fun getListener(): OnSelectListener? =
        if (activity is OnSelectListener) activity as OnSelectListener
        else if (parentFragment is OnSelectListener) parentFragment as OnSelectListener
        else null

    private fun initClicks() {
        requireView().findViewById<TextView>(R.id.yes).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.no).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The window exists and is shown by onResume, so the width is set here: screen width minus
        // a margin on each side. For example, a 1080 px screen with margin16 at 48 px gives 984
        // px.
        dialog?.window?.setLayout(PixelUtil.getScreenWidth(requireContext()) - resources.getDimensionPixelSize(R.dimen.margin16) * 2, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
