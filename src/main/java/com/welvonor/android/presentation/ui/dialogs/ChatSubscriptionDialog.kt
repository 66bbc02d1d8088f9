/*
 * Presents a two-choice dialog whose chat and wait buttons report the tapped button's label to a
 * listener and then close it. The listener is resolved again on each click, from the host activity
 * first and the parent fragment second, so the dialog stores no reference and a recreated dialog
 * still finds its host. onCreateView inflates the layout, onViewCreated wires the clicks, and
 * onResume sizes the window once it is showing.
 */
package com.welvonor.android.presentation.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.vallenix.android.presentation.utils.PixelUtil
import com.liti.android.R

class ChatSubscriptionDialog : DialogFragment(), View.OnClickListener {

    companion object {

        const val TAG = "chatSubscriptionDialog"

        fun newInstance() =
            ChatSubscriptionDialog()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.chat -> {
                // The listener gets the label before dismissal, and with no listener the dialog
                // still closes. The state-loss variant does not throw if the host has already
                // saved its state.
                getListener()?.chat(requireView().findViewById<TextView>(com.welvonor.android.R.id.chat).text.toString())
                dismissAllowingStateLoss()
            }
            R.id.wait -> {
                getListener()?.wait(requireView().findViewById<TextView>(com.welvonor.android.R.id.wait).text.toString())
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(com.welvonor.android.R.drawable.dialog_background)
        // requestFeature has to run before the window gets its content, so it is called here
        // rather than once the view exists.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.welvonor.android.R.layout.dialog_send_message_subscription, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClicks()
    }

    private fun getListener(): OnSelectChatListener? {
        // If both the activity and the parent fragment implement the interface, the activity is
        // used.
        return when {
            activity is OnSelectChatListener -> {
                return activity as OnSelectChatListener
            }
            parentFragment is OnSelectChatListener -> {
                return parentFragment as OnSelectChatListener
            }
            else -> null
        }
    }

    private fun initClicks() {
        requireView().findViewById<TextView>(com.welvonor.android.R.id.chat).setOnClickListener(this)
        requireView().findViewById<TextView>(com.welvonor.android.R.id.wait).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Width is the screen width minus margin16 on each side, while the height wraps the
        // content. For example, a 1080 px screen with a 48 px margin gives 984 px.
        dialog?.window?.setLayout(PixelUtil.getScreenWidth(requireContext()) - resources.getDimensionPixelSize(com.welvonor.android.R.dimen.margin16) * 2, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface OnSelectChatListener {
        fun chat(text: String)

        fun wait(text: String)
    }
}
