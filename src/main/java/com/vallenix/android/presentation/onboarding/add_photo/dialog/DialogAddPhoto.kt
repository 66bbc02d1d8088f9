/*
 * Shows a dialog offering two ways to add a photo: open the camera or pick from the library. The
 * factory stores a title string resource in the fragment arguments, and onViewCreated reads it
 * back. Each tap is passed to whichever host implements AddPhotoCallback, and then the dialog
 * dismisses itself. onResume sets the window width to the screen width minus side margins.
 */
package com.vallenix.android.presentation.onboarding.add_photo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.vallenix.android.R
import com.vallenix.android.presentation.utils.PixelUtil

class DialogAddPhoto : DialogFragment(), View.OnClickListener {

    companion object {
        /**
         * Keeping the title in arguments rather than a constructor parameter lets it survive when
         * the system recreates the fragment.
         */
        fun newInstance(
            @StringRes title: Int = R.string.onboarding_add_photo_title
        ): DialogAddPhoto {
            val add = DialogAddPhoto()
            val bundle = Bundle()
            bundle.putInt(TITLE, title)
            add.arguments = bundle
            return add
        }

        const val TITLE = "title"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.let {
                it.setBackgroundDrawableResource(R.drawable.dialog_background)
                // Window features have to be requested before content is set, which is why this
                // runs here and not after the view is inflated.
                it.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.add_photo_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default title is used only when there are no arguments at all.
        requireView().findViewById<TextView>(R.id.title)
            .setText(arguments?.getInt(TITLE) ?: R.string.onboarding_add_photo_title)

        requireView().findViewById<TextView>(R.id.openCamera).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.chooseFromLibrary).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.openCamera -> openCamera()
            R.id.chooseFromLibrary -> chooseFromLibrary()
        }
    }

    fun openCamera() {
        when {
            // The parent fragment is checked first, so it receives the call even if the activity
            // also implements the callback. If neither implements it, the tap just closes the
            // dialog.
            parentFragment is AddPhotoCallback ->
                (parentFragment as AddPhotoCallback).openCamera()
            activity is AddPhotoCallback ->
                (activity as AddPhotoCallback).openCamera()
        }
        dismiss()
    }

    fun chooseFromLibrary() {
        when {
            parentFragment is AddPhotoCallback ->
                (parentFragment as AddPhotoCallback).chooseFromLibrary()
            activity is AddPhotoCallback ->
                (activity as AddPhotoCallback).chooseFromLibrary()
        }
        dismiss()
    }

    override fun onResume() {
        super.onResume()
       dialog?.window?.let {
           // For example, on a 1080 px screen with margin16 at 48 px, the window is 1080 − 96 =
           // 984 px wide.
           it.setLayout(PixelUtil.getScreenWidth(requireContext()) -
                   resources.getDimensionPixelSize(R.dimen.margin16) * 2,
               LinearLayout.LayoutParams.WRAP_CONTENT)
       }
    }

}
