/*
 * Follows the same permission, file and result steps as CameraActivity but starts
 * ACTION_VIDEO_CAPTURE and passes a duration and size cap to the camera app. Its outputPath and
 * the delegate's pending request code survive recreation through the saved state.
 */
package com.welvonor.android.presentation.ui.activities.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import com.welvonor.android.presentation.ui.activities.BaseActivity
import java.io.File
import java.io.IOException

/**
 * Records a video message with the device's camera app, at most MAX_SECONDS long, and returns its
 * file path in the "path" extra (what UploadVideoHelper reads). Without a camera, or when the user
 * declines, it returns RESULT_CANCELED.
 */
class VideoCameraActivity : BaseActivity() {

    private val permissions = PermissionsDelegate()
    private var outputPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissions.init(this)
        permissions.restoreState(savedInstanceState)
        outputPath = savedInstanceState?.getString(KEY_PATH)
        // Records at once only on a first start when everything is already granted. Otherwise the
        // answer arrives in onRequestPermissionsResult. After recreation nothing is started,
        // because the camera app's result is still awaited.
        if (savedInstanceState == null && permissions.requestPermissions(REQUEST_PERMISSIONS, Runnable { })) record()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PATH, outputPath)
        permissions.saveState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // resultGranted also clears the pending code. A mismatched request code or any refused
        // permission cancels.
        if (this.permissions.resultGranted(requestCode, permissions, grantResults)) record() else cancel()
    }

    private fun record() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (intent.resolveActivity(packageManager) == null) return cancel()
        val file: File = try {
            // Uses the same DCIM/Camera folder and file provider as photos; an IOException
            // cancels.
            CameraActivity.createCaptureFile("MP4_video_take_", ".mp4")
        } catch (e: IOException) {
            return cancel()
        }
        // Saved before launch so a recreated activity can still check and clean up the file.
        outputPath = file.absolutePath
        intent.putExtra(MediaStore.EXTRA_OUTPUT, CameraActivity.captureUri(this, file))
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_SECONDS)
        // The duration limit is in seconds and the size limit in bytes: 30 s and 30 × 1024 × 1024
        // = 31,457,280 bytes.
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, MAX_BYTES)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_RECORD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_RECORD) return
        val path = outputPath
        // A recording of zero length counts as declined even with RESULT_OK, and its placeholder
        // is deleted.
        if (resultCode == Activity.RESULT_OK && path != null && File(path).length() > 0) {
            setResult(Activity.RESULT_OK, Intent().putExtra(CameraActivity.EXTRA_PATH, path))
            finish()
        } else {
            path?.let { File(it).delete() }
            cancel()
        }
    }

    private fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        private const val KEY_PATH = "output_path"
        private const val REQUEST_PERMISSIONS = 41
        private const val REQUEST_RECORD = 42
        /** The same limits the video picker gives the camera app. */
        private const val MAX_SECONDS = 30
        private const val MAX_BYTES = 30L * 1024 * 1024
    }
}
