/*
 * Contract for a holder of chosen media items, which can drop items one at a time or all together.
 */
package com.android.imagechooser.holder

import com.android.imagechooser.model.MediaItem

interface Choosable {
    fun add(mediaItem: MediaItem<*>)
    fun clear()
    fun remove(mediaItem: MediaItem<*>)

}
