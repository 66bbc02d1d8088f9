/*
 * A percentage shown on a bar and in text. The cancel button finds its listener through
 * parentFragment, so the fragment that shows it must use its own child fragment manager.
 */
package com.vallenix.android.presentation.onboarding.add_photo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.vallenix.android.R

/**
 * Shows how much of the photo is uploaded; its cancel button stops the upload.
 */
class DialogLoadPhoto : DialogFragment() {

    companion object {
        fun newInstance() = DialogLoadPhoto()
    }

    /**
     * The last value, kept so that a call to update made before the view exists is applied in
     * onViewCreated.
     */
    private var percent = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_load_photo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.cancel).setOnClickListener {
            (parentFragment as? UploadPhotoCallback)?.cancelUploadPhoto()
            dismissAllowingStateLoss()
        }
        update(percent)
    }

    fun update(percent: Int) {
        this.percent = percent
        // Before the view exists, or after it is gone, only the field is updated.
        view?.findViewById<ProgressBar>(R.id.progress)?.progress = percent
        view?.findViewById<TextView>(R.id.percent)?.text = getString(R.string.onboarding_upload_percent, percent)
    }
}
