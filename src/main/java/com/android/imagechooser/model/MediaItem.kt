/*
 * Base for chooser items that wraps a value i and carries a mutable added flag; equality and hash
 * depend on i alone, never on added.
 */
package com.android.imagechooser.model

import com.android.imagechooser.ui.adapter.rv.ViewType

import java.io.Serializable

abstract class MediaItem<I : Any>(val i: I) : ViewType, Serializable {
    var added = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Items of different subclasses never compare equal, even if they wrap the same File.
        if (javaClass != other?.javaClass) return false
        val mediaItem = other as MediaItem<*>
        if (i != mediaItem.i) return false
        return true
    }

    override fun hashCode(): Int {
        return i.hashCode()
    }

    companion object {
        const val IMAGE_TYPE = 1
        const val VIDEO_TYPE = 2
        const val CAMERA_TYPE = 3
    }

}
