/*
 * Non-cancelable yes/no dialog that tells its parent fragment whether to leave, provided the
 * parent implements Listener. The caller picks a type, THREAD or EXIT, through newInstance. The
 * type travels in the arguments bundle and is handed back in leaveChat. The window gets a
 * transparent background when the view is created and is resized in onResume to the screen width
 * minus a margin16 on each side.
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
import androidx.fragment.app.DialogFragment
import com.vallenix.android.presentation.utils.PixelUtil
import com.welvonor.android.R

class DialogLeaveVideoMutual : DialogFragment() {
    companion object {

        /**
         * The default is EXIT, and any Int is stored without a check, so values other than THREAD
         * and EXIT reach leaveChat unchanged.
         */
        fun newInstance(type: Int = EXIT): DialogLeaveVideoMutual {
            val dialogMutual = DialogLeaveVideoMutual()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            dialogMutual.arguments = bundle
            return dialogMutual
        }

        private const val TYPE = "type"
        const val THREAD = 1
        const val EXIT = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot close it, so the user has to press one of the two
        // buttons.
        this.isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_leave_video_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismisses first, then reports leaveChat with the stored type to the parent.
        requireView().findViewById<Button>(R.id.yes).setOnClickListener {
            // Falls back to EXIT when the arguments are missing or lack the key.
            val type = arguments?.getInt(TYPE, EXIT) ?: EXIT
            dismiss()
            listener?.leaveChat(type)
        }
        requireView().findViewById<TextView>(R.id.no).setOnClickListener {
            // The listener hears the answer before the dialog dismisses, the reverse of the yes
            // path.
            listener?.notLeaveChat()
            dismiss()
        }
    }

    /**
     * Resolved on every access, and null when there is no parent fragment or the parent does not
     * implement Listener, in which case the buttons only dismiss.
     */
    private val listener: Listener?
        get() = parentFragment as? Listener

    override fun onResume() {
        super.onResume()
        // Example: on a 1080 px wide screen with margin16 at 48 px, the width is 1080 - 96 = 984
        // px, and the height wraps its content.
        dialog?.window?.setLayout(PixelUtil.getScreenWidth(requireContext()) - (resources.getDimensionPixelSize(R.dimen.margin16) * 2), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    interface Listener {
        fun notLeaveChat()

        fun leaveChat(type: Int)
    }
}
