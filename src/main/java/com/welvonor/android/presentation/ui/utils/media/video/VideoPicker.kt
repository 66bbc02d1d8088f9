/*
 * Starts a gallery or camera video pick from an Activity or Fragment, then turns the result into a
 * File. Both sources ask for 30 MiB and 30 seconds at most. The camera path is kept in
 * currentImagePath between the launch and activityResult, so activityResult must run on the same
 * process-wide object after a camera launch.
 */
package com.welvonor.android.presentation.ui.utils.media.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

object VideoPicker {

    enum class Type {
        GALLERY, CAMERA
    }

    /**
     * Request codes that activityResult matches against to tell the two sources apart.
     */
    private const val GALLERY = 1001
    private const val CAMERA = 1002

    /**
     * Written by chooseFromCamera and read on a CAMERA result. It is the only link between
     * launching the capture and receiving it.
     */
    private var currentImagePath: String? = null

    fun chooseFromGallery(context: Any) {
        try {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // 1024 * 1024 * 30 = 31,457,280 bytes.
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, (1024 * 1024 * 30).toLong())
            // MediaStore reads this limit in seconds.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30)
            intent.type = "video/*"
            // Any other context type launches nothing.
            if (context is Activity) {
                context.startActivityForResult(intent, GALLERY)
            } else if (context is Fragment) {
                context.startActivityForResult(intent, GALLERY)
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Returns the path of the file created for the recording. It returns null when no app handles
     * video capture or the file cannot be created.
     */
    fun chooseFromCamera(context: Activity): String? {
        var photoFile: File? = null
        var intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (intent.resolveActivity(context.packageManager) != null) {
            try {
                // Create the file the video should go to
                photoFile = createVideoFile()
                currentImagePath = photoFile.absolutePath

                // The authority must match a FileProvider declared in the manifest, or this throws
                // and the catch leaves nothing launched.
                val photoURI = FileProvider.getUriForFile(context, "com.liti.android.fileprovider", photoFile)
                // Assigning flags replaces any earlier flags; write permission is then added so
                // the camera app can fill the file.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, (1024 * 1024 * 30).toLong())
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30)

                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                context.startActivityForResult(intent, CAMERA)
            } catch (ignored: Exception) {

            }
        }
        return photoFile?.absolutePath
    }

    /**
     * Works like the Activity version, but requireActivity and requireContext throw if the
     * fragment is not attached.
     */
    fun chooseFromCamera(context: Fragment): String? {
        var photoFile: File? = null
        var intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (intent.resolveActivity(context.requireActivity().packageManager) != null) {
            try {
                // Create the file the video should go to
                photoFile = createVideoFile()
                currentImagePath = photoFile.absolutePath
                val photoURI = FileProvider.getUriForFile(context.requireContext(), "com.liti.android.fileprovider", photoFile)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, (1024 * 1024 * 30).toLong())
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                context.startActivityForResult(intent, CAMERA)
            } catch (ignored: Exception) {

            }
        }
        return photoFile?.absolutePath
    }

    /**
     * Acts only on RESULT_OK. A gallery result is resolved from the returned Uri, and a result is
     * delivered only when FileUtils.getPath gives a non-null path.
     */
    fun activityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?, result: (File) -> Unit) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GALLERY -> {
                    if (data != null) {
                        val uri: Uri? = data.data
                        if (uri != null) {
                            val path = FileUtils.getPath(context, uri)
                            if (path != null) {
                                result(File(path))
                            }
                        }
                    }
                }
                CAMERA -> {
                    // A capture with EXTRA_OUTPUT is read from the stored path instead of the
                    // returned Intent.
                    currentImagePath?.let { path ->
                        if (path.isNotEmpty()) {
                            result(File(path))
                        }
                        // Scanning adds the new recording to the media index so other apps can
                        // find it.
                        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
                    }
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun createVideoFile(): File {
        // createTempFile adds random digits between prefix and suffix and throws if DCIM/Camera
        // does not exist. The callers catch this.
        val photoDir = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        return File.createTempFile("MP4_video_take_", ".mp4", photoDir)
    }
}
