/*
 * Pages gallery images through MediaLoader.query, asking MediaStore only for the DATA column, so
 * column 0 of each row is the file path wrapped in a GalleryImage.
 */
package com.android.imagechooser.loader

import android.content.Context
import android.provider.MediaStore

import com.android.imagechooser.model.GalleryImage

import java.io.File

/**
 * The gallery's images, as files.
 */
class GalleryLoader(context: Context?) : MediaLoader<GalleryImage>(context) {

    override fun load(context: Context, offset: Int, limit: Int) = query(context,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.DATA), offset, limit) {
        GalleryImage(File(it.getString(0)))
    }
}
