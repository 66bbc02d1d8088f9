/*
 * Reserves media files on external storage and works with them. The capture launchers create a
 * timestamped file under DCIM/Camera, pass it to the camera through a FileProvider URI and return
 * its path, so the caller can find the output later. Other helpers reuse one hash-named file per
 * key, copy a file and register the copy with the media scanner, and read a file's duration.
 */
package com.android.imagechooser.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Returns the path the camera will write to, or null when no activity is attached, no app handles
 * image capture, or creating the file or URI throws; the file exists but stays empty until capture
 * finishes.
 */
fun Fragment.dispatchTakePictureIntent(requestCode: Int): String? {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    val activity = this.activity
    var file: File? = null

    if (activity != null && takePictureIntent.resolveActivity(activity.packageManager) != null) {
        try {
            file = createImageFile()
            if (file != null) {
                if (activity != null) {
                    val uri = FileProvider.getUriForFile(
                            activity,
                            "com.liti.android.fileprovider",
                            file)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

                    startActivityForResult(takePictureIntent, requestCode)
                }
            }
        } catch (ex: Exception) {
            // Error occurred while creating the File
            file = null
        }
    }

    return file?.absolutePath;

}

/**
 * Follows the picture launcher's flow with a .mp4 file and the video capture action, and returns
 * null in the same cases.
 */
fun Fragment.dispatchTakeVideoIntent(requestCode: Int): String? {
    val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
    val activity = this.activity
    var file: File? = null

    if (activity != null && takeVideoIntent.resolveActivity(activity.packageManager) != null) {
        try {
            // Create the File where the video should go
            file = createVideoFile()

            if (file != null) {
                if (activity != null) {
                    val uri = FileProvider.getUriForFile(
                            activity,
                            "com.liti.android.fileprovider",
                            file)
                    takeVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    takeVideoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

                    startActivityForResult(takeVideoIntent, requestCode)
                }
            }
        } catch (ex: Exception) {
            // Error occurred while creating the File
            file = null
        }

    }

    return file?.absolutePath;
}


@SuppressLint("SimpleDateFormat")
fun createImageFile(): File {
    // Create an image file name
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val imageFileName = "JPEG_" + timeStamp + "_"
    val storageDir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera")
    return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
    )
}



@SuppressLint("SimpleDateFormat")
fun createVideoFile(): File {
    // Create a video file name
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val videoFileName = "MP4_" + timeStamp + "_"
    val storageDir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera")
    return File.createTempFile(
            videoFileName, /* prefix */
            ".mp4", /* suffix */
            storageDir      /* directory */
    )
}
/**
 * Get file if exist and create new if not.
 * @param pathPart - value whose hash code names the file
 */
fun createImageFile(pathPart: String) : File {
    val file: File
    // hashCode may be negative, giving names like JPEG_-42.jpg; equal pathPart values, and
    // colliding hashes, map to the same file.
    val imageFileName = "JPEG_" + pathPart.hashCode() + ".jpg"
    val dir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/ACE_photos")
    if (!dir.exists())
        dir.mkdirs()
    file = File(dir.path, imageFileName)
    // createNewFile leaves an existing file untouched, so repeated calls with one key return the
    // same file with its content.
    file.createNewFile()
    return file
}

fun File.copy(dst: File, context: Context) {
    FileInputStream(this).use { inputStream ->
        FileOutputStream(dst).use { outputStream ->
            val src = inputStream.channel
            val dest = outputStream.channel

            // Copies the whole source from offset zero into dst, which is overwritten; use closes
            // both streams even if the transfer throws.
            src.transferTo(0, src.size(), dest)
        }
    }

    // Scanning after the streams close makes the finished copy visible to the media store.
    MediaScannerConnection.scanFile(context, arrayOf(dst.absolutePath), null, null)
}

fun File.getMediaDuration(context: Context) : Long {
    if (!this.exists()) return 0

    val retriever = MediaMetadataRetriever()
    return try {
        retriever
            .apply { setDataSource(context, Uri.parse(this@getMediaDuration.absolutePath)) }
            .run {
                val milliseconds = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                release()
                // The duration comes as a string in milliseconds, so "15000" becomes 15000; a null
                // or non-numeric value gives zero.
                milliseconds?.toLongOrNull() ?: 0
            }
    } catch (ex: Exception) {
        // Any failure opening or reading the source releases the retriever and reports zero.
        retriever.release()
        0
    }
}
