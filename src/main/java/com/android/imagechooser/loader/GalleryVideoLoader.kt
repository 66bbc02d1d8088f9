package com.android.imagechooser.loader

import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore

import com.android.imagechooser.model.GalleryVideo
import com.android.imagechooser.util.getMediaDuration

import java.io.File

/**
 * The gallery's videos, with a thumbnail and the duration MediaStore gives.
 */
class GalleryVideoLoader(context: Context?) : MediaLoader<GalleryVideo>(context) {

    override fun load(context: Context, offset: Int, limit: Int) = query(context,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION), offset, limit) {
        val file = File(it.getString(0))
        GalleryVideo(file, getThumbnail(file), it.getLong(1))
    }

    /** A recorded video is kept only when the camera wrote something into its file. */
    fun checkVideo(file: File) = file.length() > 0

    @Suppress("DEPRECATION")
    fun getThumbnail(file: File): Bitmap? =
            ThumbnailUtils.createVideoThumbnail(file.path, MediaStore.Video.Thumbnails.MINI_KIND)

    fun getVideoDuration(file: File): Long? = context?.let { file.getMediaDuration(it) }
}
