/*
 * Holds the shared selection of chosen media in one lazily created instance, with one cap for
 * videos and another for all other items. An item counts as a video only if it is a GalleryVideo.
 * Additions past a cap are silently ignored.
 */
package com.android.imagechooser.holder

import com.android.imagechooser.model.GalleryVideo
import com.android.imagechooser.model.MediaItem

class MediaHolder {

    companion object {
        val INSTANCE: MediaHolder by lazy { Holder.instance }
        const val DEFAULT_SIZE = 6
    }

    private object Holder {
        val instance = MediaHolder()
    }

    val list: ArrayList<MediaItem<*>> = arrayListOf()

    var maxImageItemsSize = DEFAULT_SIZE
    var maxVideoItemsSize = DEFAULT_SIZE

    fun add(mediaItem: MediaItem<*>) {
        if (mediaItem is GalleryVideo) {
            // Example: with a cap of 6 and 6 videos held, 6 > 6 is false, so the new video is
            // dropped.
            if (maxVideoItemsSize > getVideoList().size) {
                // There is no duplicate check, so the same item can be added twice and counts
                // twice toward the cap.
                list.add(mediaItem)
            }
        } else {
            if (maxImageItemsSize > getImageList().size) {
                list.add(mediaItem)
            }
        }
    }

    fun clear() {
        list.clear()
    }

    fun remove(mediaItem: MediaItem<*>) {
        list.remove(mediaItem)
    }

    fun getSize() = list.size

    fun isFullImage(): Boolean = maxImageItemsSize == getImageList().size

    fun isFullVideo(): Boolean = maxVideoItemsSize == getVideoList().size

    fun getVideoList(): ArrayList<MediaItem<*>> {
        // Returns a new list, so changing it does not change the selection.
        return ArrayList(list.filterIsInstance<GalleryVideo>())
    }

    fun getImageList(): ArrayList<MediaItem<*>> {
        return ArrayList(list.filter { mediaItem ->
            mediaItem !is GalleryVideo
        })
    }

}
