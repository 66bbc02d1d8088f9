/*
 * Keeps the onboarding photo grid as six slots, with filled photos first and empty items after
 * them. New photos replace the empty tail, and removed photos are made up with empty items. An
 * edit swaps a single slot in place, and each path tells the RecyclerView what changed.
 */
package com.vallenix.android.presentation.onboarding.add_photo.adapter

import com.vallenix.android.domain.onboarding.addphoto.AddPhotoItem
import com.vallenix.android.presentation.common.adapter.BaseAdapter

class AdapterAddPhoto(
        onAdd: () -> Unit,
        onRemove: (AddPhotoItem) -> Unit,
        onEdit: (AddPhotoItem) -> Unit
) : BaseAdapter() {
    init {
        // 1007 is the view type of the photo slots
        delegateAdapters.put(1007, AddPhotoDelegateAdapter(onAdd, onRemove, onEdit))
    }

    // Drops trailing slots to make room for the new photos, then pads the list back to six slots
    fun addAddPhotoItems(addPhotoItems: List<AddPhotoItem>) {
        // An item with a null file is an empty slot.
        val firstNullIndex = (items as ArrayList<AddPhotoItem>)
                .indexOfFirst { it.file == null }

        // Example: six slots, first empty at 2, one new photo. max(4, 1) removes four slots and
        // leaves two; adding one photo and three padding items restores six. If no slot is empty,
        // the index is -1 and every item is removed.
        repeat(Math.max(items.size - firstNullIndex, addPhotoItems.size)) {
            if (items.lastIndex != -1) {
                items.removeAt(items.lastIndex)
            }
        }

        items.addAll(addPhotoItems)

        repeat(6 - items.size) {
            items.add(AddPhotoItem())
        }

        notifyDataSetChanged()
    }

    /**
     * A null item leaves the list as it is apart from padding. The padding never trims a list that
     * already holds six or more items.
     */
    fun removePhotoItem(addPhotoItem: AddPhotoItem?) {
        addPhotoItem?.let {
            items.remove(it)
            notifyDataSetChanged()
        }
        repeat(6 - items.size) {
            items.add(AddPhotoItem())
        }
    }

    /**
     * pos must be a valid index into the current list, or the assignment throws.
     */
    fun updateItem(addPhotoItem: AddPhotoItem, pos: Int) {
        items[pos] = addPhotoItem
        notifyItemChanged(pos)
    }
}
