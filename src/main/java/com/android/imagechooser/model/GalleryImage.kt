/*
 * Wraps an image File; toString gives the file's path, and the view type is IMAGE_TYPE.
 */
package com.android.imagechooser.model

import java.io.File

class GalleryImage(i: File) : MediaItem<File>(i) {
    override fun toString(): String {
        return i.toString()
    }

    override fun getViewType(): Int {
        return IMAGE_TYPE
    }
}
