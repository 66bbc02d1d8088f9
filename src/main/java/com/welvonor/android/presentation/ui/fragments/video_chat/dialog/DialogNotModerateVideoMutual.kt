/*
 * Shows a dialog whose text is the string resource id stored by newInstance. onViewCreated sets
 * that text and wires the button. onResume then widens the window to the screen width less a
 * margin16 on each side.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import com.vallenix.android.presentation.utils.PixelUtil
import com.welvonor.android.R

/**
 * Tells the user why they can't go on (a photo not passed moderation yet, or turned down); the
 * text is the string resource it is made with. The button only closes it.
 */
class DialogNotModerateVideoMutual : DialogFragment() {
    companion object {

        private const val TEXT = "text"

        fun newInstance(@StringRes text: Int): DialogNotModerateVideoMutual {
            val dialog = DialogNotModerateVideoMutual()
            val bundle = Bundle()
            // The id travels in the arguments, so it is still there when the system recreates the
            // dialog.
            bundle.putInt(TEXT, text)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a transparent window background, only the layout's own background shows around the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_not_moderate_video_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt gives 0 for a missing key, and takeIf drops 0, so in that case the layout's
        // default text stays.
        arguments?.getInt(TEXT)?.takeIf { it != 0 }?.let {
            requireView().findViewById<TextView>(R.id.text).setText(it)
        }
        requireView().findViewById<Button>(R.id.ok).setOnClickListener {
            // dismissAllowingStateLoss does not throw when the tap comes after the host has saved
            // its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, a 1080 px screen with margin16 at 48 px gives a 984 px wide window; the
        // height follows the content.
        dialog?.window?.setLayout(PixelUtil.getScreenWidth(requireContext()) - (resources.getDimensionPixelSize(R.dimen.margin16) * 2), WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
