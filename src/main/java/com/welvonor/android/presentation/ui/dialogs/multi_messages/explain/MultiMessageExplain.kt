/*
 * Shows a frameless, non-cancelable explanation dialog that fades in, starts two Lottie animations
 * and offers close and send buttons. Both buttons log the same analytics event, differing only in
 * the closed value, then fade the dialog out before dismissing. Send also notifies the listener.
 */
package com.welvonor.android.presentation.ui.dialogs.multi_messages.explain

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.vallenix.analytics.android.analytic.Analytics
import com.airbnb.lottie.LottieAnimationView
import com.welvonor.android.R

class MultiMessageExplain : DialogFragment() {

    /**
     * Assigned by the caller after newInstance. These are plain fields, so they are not restored
     * if the fragment is recreated. When they are null, the clicks skip the event or the send
     * call.
     */
    var onMultiMessageExplainListener: OnMultiMessageExplainListener? = null

    var analytics: Analytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do nothing, so the dialog closes through its buttons.
        isCancelable = false
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_mass_message_explain, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A hardware layer is kept only while the fade-in runs and is removed before the
        // animations start.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        view.animate().alpha(1f).withEndAction {
            view.setLayerType(View.LAYER_TYPE_NONE, null)
            view.findViewById<LottieAnimationView>(R.id.envelop_view)?.playAnimation()
            view.findViewById<LottieAnimationView>(R.id.message_view)?.playAnimation()
        }.start()

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            analytics?.sendEvent("app_mass_message_popup1_closed", mapOf("closed" to "true"))
            dismissAnimate()
        }

        requireView().findViewById<Button>(R.id.send).setOnClickListener {
            analytics?.sendEvent("app_mass_message_popup1_closed", mapOf("closed" to "false"))
            onMultiMessageExplainListener?.send()
            dismissAnimate()
        }
    }

    private fun dismissAnimate(){
        // Fades out, then dismisses with state loss allowed. isAdded is checked because the
        // fragment may be detached by the time the fade ends. With no view, it dismisses at once.
        view?.animate()?.alpha(0f)?.withEndAction {
            if (isAdded) dismissAllowingStateLoss()
        }?.start() ?: dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view?.clearAnimation()
        onMultiMessageExplainListener = null
    }

    interface OnMultiMessageExplainListener{
        fun send()
    }

    companion object {
        fun newInstance(): MultiMessageExplain {
            return MultiMessageExplain()
        }
    }
}
