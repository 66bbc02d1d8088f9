/*
 * Shows a dialog offering to record a video with the camera or pick one from the library, and
 * forwards the choice to whichever host implements AddVideoCallback. newInstance puts the title
 * string resource into the fragment arguments, and onViewCreated reads it back and routes both
 * buttons to onClick. onClick then calls openCamera or chooseFromLibrary, each of which asks the
 * parent fragment first, then the activity, and dismisses the dialog either way. onResume sizes
 * the window to the screen width minus a margin on each side.
 */
package com.welvonor.android.presentation.ui.activities.thread.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.vallenix.android.presentation.utils.PixelUtil
import com.welvonor.android.R

class DialogAddVideo : DialogFragment(), View.OnClickListener {

    companion object {
        const val TITLE = "title"

        /**
         * The resource id is stored rather than text, so the title is resolved when the view is
         * built.
         */
        fun newInstance(title: Int = R.string.onboarding_add_video): DialogAddVideo {
            return DialogAddVideo().also { fragment ->
                fragment.arguments = Bundle().also { bundle ->
                    bundle.putInt(TITLE, title)
                }
            }
        }
    }

    fun openCamera() {
        val parentFrag = parentFragment
        // The parent fragment wins when both it and the activity implement the callback; if
        // neither does, the tap only closes the dialog.
        when {
            parentFrag is AddVideoCallback -> parentFrag.openCameraVideo()
            activity is AddVideoCallback -> (activity as AddVideoCallback).openCameraVideo()
        }
        dismiss()
    }

    fun chooseFromLibrary() {
        val parentFrag = parentFragment
        when {
            parentFrag is AddVideoCallback -> parentFrag.chooseFromLibraryVideo()
            activity is AddVideoCallback -> (activity as AddVideoCallback).chooseFromLibraryVideo()
        }
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(R.drawable.dialog_background)
            // Window features have to be requested before the dialog's content is set, which is
            // why this happens while the dialog is being created.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.add_video_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 when arguments exist but lack TITLE, so the photo-title fallback
        // applies only when the fragment has no arguments at all.
        requireView().findViewById<TextView>(R.id.title).let { textView ->
            textView.setText(arguments?.getInt(TITLE) ?: R.string.onboarding_add_photo_title)
        }
        requireView().findViewById<TextView>(R.id.openCamera).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.chooseFromLibrary).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.openCamera -> openCamera()
            R.id.chooseFromLibrary -> chooseFromLibrary()
        }
    }

    override fun onResume() {
        super.onResume()
        // Height wraps content; width example: with a 1080 px screen and margin16 resolving to 48
        // px, the window is 1080 - 96 = 984 px wide.
        dialog?.window?.setLayout(PixelUtil.getScreenWidth(requireContext()) - resources.getDimensionPixelSize(R.dimen.margin16) * 2, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
