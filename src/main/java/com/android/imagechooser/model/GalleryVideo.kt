/*
 * Wraps a video File with an optional thumbnail and a duration; it prints as the file path and
 * reports VIDEO_TYPE.
 */
package com.android.imagechooser.model

import android.graphics.Bitmap

import java.io.File

class GalleryVideo(i: File, @Transient val thumbnail: Bitmap?, val duration: Long) : MediaItem<File>(i) {

    override fun toString(): String {
        return i.toString()
    }

    override fun getViewType(): Int {
        return VIDEO_TYPE
    }
}
