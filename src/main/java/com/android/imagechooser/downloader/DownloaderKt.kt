/*
 * Downloads a social image through Glide, copies the file to a newly created image file, and wraps
 * that copy as a gallery image.
 */
@file:JvmName("DownloaderKt")

package com.android.imagechooser.downloader

import android.content.Context

import com.android.imagechooser.model.GalleryImage
import com.android.imagechooser.model.SocialImage
import com.android.imagechooser.util.copy
import com.android.imagechooser.util.createImageFile

import com.bumptech.glide.Glide

fun SocialImage.toGalleryImage(context: Context): GalleryImage {
    // get() blocks the calling thread until the download finishes or throws.
    val file = Glide.with(context).downloadOnly().load(i).submit().get()
    val tempFile = createImageFile(i)
    file.copy(tempFile, context)
    return GalleryImage(tempFile)
}
