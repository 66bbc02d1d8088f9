/*
 * Compares two media lists for DiffUtil by each item's i value. Identity and contents use the same
 * test, so an item whose i is unchanged is never reported as changed.
 */
package com.android.imagechooser.ui.adapter.rv

import androidx.recyclerview.widget.DiffUtil

import com.android.imagechooser.model.MediaItem

class ImageDiffUtil(
        private val oldMediaItems: List<MediaItem<*>>,
        private val newMediaItems: List<MediaItem<*>>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldMediaItems[oldItemPosition].i == newMediaItems[newItemPosition].i
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldMediaItems[oldItemPosition]?.i == newMediaItems[newItemPosition]?.i
    }

    override fun getOldListSize(): Int {
        return oldMediaItems.size
    }

    override fun getNewListSize(): Int {
        return newMediaItems.size
    }
}
