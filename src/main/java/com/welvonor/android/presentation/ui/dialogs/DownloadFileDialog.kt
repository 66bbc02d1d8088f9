package com.welvonor.android.presentation.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.vallenix.android.presentation.utils.PixelUtil
import com.welvonor.android.R

/**
 * Shows the progress of a file download (the app update). It cannot be cancelled by the user: the
 * host dismisses it when the download ends.
 */
class DownloadFileDialog : DialogFragment() {

    companion object {

        private const val KEY_PROGRESS = "progress"

        fun newInstance() = DownloadFileDialog()
    }

    /**
     * Kept apart from the views, so an update before the view exists is shown once it does.
     */
    private var progress: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        progress = savedInstanceState?.getInt(KEY_PROGRESS, progress) ?: progress
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_download_file, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(PixelUtil.getScreenWidth(requireContext()) - resources.getDimensionPixelSize(R.dimen.margin16) * 2, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PROGRESS, progress)
    }

    /**
     * percent runs from 0 to 100; values outside are clamped.
     */
    fun update(percent: Int) {
        progress = percent.coerceIn(0, 100)
        showProgress()
    }

    private fun showProgress() {
        val view = view ?: return
        view.findViewById<ProgressBar>(R.id.downloadProgress).progress = progress
        view.findViewById<TextView>(R.id.downloadPercent).text = getString(R.string.download_percent, progress)
    }
}
