/*
 * Runs a photo round trip. It asks PermissionsDelegate for the permissions, creates an empty file
 * and starts the camera app with a provider uri to that file, then checks the file when the result
 * arrives. outputPath and the delegate's pending request code go into the saved state. A recreated
 * activity therefore still recognises the permission answer and knows which file to check.
 * VideoCameraActivity reuses createCaptureFile and captureUri.
 */
package com.welvonor.android.presentation.ui.activities.camera

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.welvonor.android.presentation.ui.activities.BaseActivity
import java.io.File
import java.io.IOException

/**
 * Takes a photo with the device's camera app and returns its file path in the "path" extra.
 * Without a camera, or when the user declines, it returns RESULT_CANCELED.
 */
class CameraActivity : BaseActivity() {

    private val permissions = PermissionsDelegate()
    private var outputPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init comes first because the delegate finds the activity through its target. Restoring
        // the pending code lets a permission answer that arrives after recreation still match.
        permissions.init(this)
        permissions.restoreState(savedInstanceState)
        outputPath = savedInstanceState?.getString(KEY_PATH)
        // After recreation the camera app's answer is still on its way.
        if (savedInstanceState == null && permissions.requestPermissions(REQUEST_PERMISSIONS, Runnable { })) capture()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PATH, outputPath)
        permissions.saveState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any answer that is not to the pending request, or that does not grant every permission,
        // closes with RESULT_CANCELED.
        if (this.permissions.resultGranted(requestCode, permissions, grantResults)) capture() else cancel()
    }

    private fun capture() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // No app can take a photo, so the activity cancels before any file exists.
        if (intent.resolveActivity(packageManager) == null) return cancel()
        val file: File = try {
            createCaptureFile("JPEG_photo_take_", ".jpg")
        } catch (e: IOException) {
            return cancel()
        }
        // Stored before launch so that onSaveInstanceState keeps it if this activity is destroyed
        // while the camera app is open.
        outputPath = file.absolutePath
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri(this, file))
        // The grant flags let the camera app write through the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CAPTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CAPTURE) return
        val path = outputPath
        // createTempFile leaves an empty file, so a length of 0 means nothing was written, even
        // with RESULT_OK.
        if (resultCode == Activity.RESULT_OK && path != null && File(path).length() > 0) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PATH, path))
            finish()
        } else {
            // Removes the unused placeholder file.
            path?.let { File(it).delete() }
            cancel()
        }
    }

    private fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        const val EXTRA_PATH = "path"
        private const val KEY_PATH = "output_path"
        private const val REQUEST_PERMISSIONS = 31
        private const val REQUEST_CAPTURE = 32
        /**
         * Must match the authority of the app's FileProvider; getUriForFile throws
         * IllegalArgumentException for a file outside the provider's configured paths.
         */
        private const val AUTHORITY = "com.liti.android.fileprovider"

        /**
         * A new file in the shared DCIM/Camera folder for the camera app to write to.
         */
        internal fun createCaptureFile(prefix: String, suffix: String): File {
            val dir = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
            dir.mkdirs()
            // createTempFile puts a generated number between prefix and suffix so names don't
            // collide. It throws IOException when the folder can't be written, and the callers
            // turn that into a cancel.
            return File.createTempFile(prefix, suffix, dir)
        }

        /**
         * The file as the app's file provider hands it to the camera app.
         */
        internal fun captureUri(context: Context, file: File): Uri = FileProvider.getUriForFile(context, AUTHORITY, file)
    }
}
