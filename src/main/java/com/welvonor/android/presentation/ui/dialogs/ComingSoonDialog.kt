/*
 * Shows a configurable notice dialog with a dismiss button and an optional subscribe button that
 * animates before notifying a listener. The texts and the subscribe flag travel in a parcelable
 * model stored in the arguments, so they survive recreation. The listener passed to newInstance
 * lives only in a field and is dropped in onDestroy. A subscribe tap starts a UI coroutine whose
 * Job is cancelled in onDestroyView, so the sequence cannot outlive the view it touches.
 */
package com.welvonor.android.presentation.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import com.vallenix.android.presentation.utils.PixelUtil
import com.welvonor.android.presentation.ui.dialogs.multi_messages.view.LoadingButton
import com.liti.android.R

import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.experimental.Job
import kotlinx.coroutines.experimental.delay
import kotlinx.coroutines.experimental.launch
import kotlinx.coroutines.experimental.android.UI

class ComingSoonDialog : DialogFragment(), View.OnClickListener {

    /**
     * Each Int is a string resource id, and showSubscribe decides whether the subscribe button is
     * visible or gone.
     */
    @Parcelize
    class ComingSoonDialogModel(
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
        @StringRes val noText: Int,
        val showSubscribe: Boolean
    ) : Parcelable

    companion object {

        const val COMING_SOON = "coming_soon"

        fun newInstance(comingSoonDialogModel: ComingSoonDialogModel, onSelectSubscribeListener: OnSelectSubscribeListener?): ComingSoonDialog {
            return ComingSoonDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(COMING_SOON, comingSoonDialogModel)
                }
                this.onSelectSubscribeListener = onSelectSubscribeListener
            }
        }
    }

    interface OnSelectSubscribeListener {

        fun subscribe()
    }

    private var onSelectSubscribeListener: OnSelectSubscribeListener? = null
    private var jobSubscribe: Job? = null

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping no closes the dialog without calling any listener.
            R.id.no -> dismiss()
            R.id.subscribe -> {
                // The button shows its loading state for 500 ms, then its loaded state for another
                // 500 ms, so the dialog closes about one second after the tap.
                jobSubscribe = launch(UI) {
                    requireView().findViewById<LoadingButton>(com.welvonor.android.R.id.subscribe).setLoading()
                    delay(500)
                    requireView().findViewById<LoadingButton>(com.welvonor.android.R.id.subscribe).setLoaded()
                    delay(500)
                    dismissAllowingStateLoss()
                    // This runs after the dismissal, so the listener acts while the dialog is
                    // already closing. A dialog the framework recreated has only its parent.
                    (onSelectSubscribeListener ?: parentFragment as? OnSelectSubscribeListener)?.subscribe()
                }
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
        return inflater.inflate(com.welvonor.android.R.layout.dialog_coming_soon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no model in the arguments, the texts and the subscribe button's visibility stay as
        // the layout defines them, but clicks are still wired.
        arguments?.getParcelable<ComingSoonDialogModel>(COMING_SOON)?.let {
            requireView().findViewById<TextView>(com.welvonor.android.R.id.title).setText(it.title)
            requireView().findViewById<TextView>(com.welvonor.android.R.id.subtitle).setText(it.subtitle)
            requireView().findViewById<TextView>(com.welvonor.android.R.id.no).setText(it.noText)
            requireView().findViewById<LoadingButton>(com.welvonor.android.R.id.subscribe).apply {
                // GONE is used rather than INVISIBLE, so the hidden button takes no space.
                visibility = if (it.showSubscribe) View.VISIBLE else View.GONE
            }
        }

        initClicks()
    }

    private fun initClicks() {
        requireView().findViewById<TextView>(com.welvonor.android.R.id.no).setOnClickListener(this)
        requireView().findViewById<LoadingButton>(com.welvonor.android.R.id.subscribe).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(PixelUtil.getScreenWidth(requireContext()) - resources.getDimensionPixelSize(com.welvonor.android.R.dimen.margin16) * 2, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        // Cancelling before super lets a pending delay end the coroutine, so it never reaches
        // requireView on a view that is gone.
        jobSubscribe?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to whatever newInstance was given, so the destroyed fragment no
        // longer holds that host.
        onSelectSubscribeListener = null
    }
}
