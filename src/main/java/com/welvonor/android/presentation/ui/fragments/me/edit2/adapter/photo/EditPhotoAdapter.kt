/*
 * Keeps the photo slots of an editable grid, sends each slot's edit, remove and add taps to the
 * listener, and reorders slots during a drag. onItemMove changes the order by swapping
 * neighbouring items. takeLast saves the order before a drag starts. After the drag,
 * checkAndUpdate puts that saved order back and reports an error if the first slot's status is not
 * 0 or 1. Only slots that hold an image can be dragged. addPhoto fills the first empty slot.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.photo

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.presentation.ui.adapters.recycle.ItemTouchHelperAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.photo.delegate.EditPhotoItemDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditPhotoModel

import java.util.Collections

class EditPhotoAdapter(val listener: EditPhotoAdapterListener) : BaseAdapter(), ItemTouchHelperAdapter {

    /**
     * Holds the same model objects as items, in their order before the drag. checkAndUpdate copies
     * them back.
     */
    private var lastList = arrayListOf<ViewType>()

    init {
        // Edit and remove taps look up the slot through this adapter. Add taps go straight to the
        // listener with the position.
        delegateAdapters.put(1002,
                EditPhotoItemDelegateAdapter(
                        { pos -> editPhoto(pos) },
                        { pos -> removePhoto(pos) },
                        { pos -> listener.addPhoto(pos) }
                ))
    }

    var update: (List<ViewType>) -> (Unit) = {}

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Both positions must hold an image, so empty slots stay in place and a drop onto one is
        // refused.
        if (canDrag(fromPosition) && canDrag(toPosition)) {
            if (fromPosition < toPosition) {
                // Moving one step at a time shifts the items in between. For example, 0 to 2 swaps
                // (0,1) and then (1,2), so the old item 0 ends at 2 and the old items 1 and 2 move
                // to 0 and 1.
                for (i in fromPosition until toPosition)
                    Collections.swap(items, i, i + 1)
            } else {
                for (i in fromPosition downTo toPosition + 1)
                    Collections.swap(items, i, i - 1)
            }
            notifyItemMoved(fromPosition, toPosition)
            return true
        }
        return false
    }

    fun setEditPhotosItems(items: ArrayList<EditPhotoModel>) {
        // The given list becomes items directly, so later changes made by the caller show up in
        // the adapter.
        this.items = items as ArrayList<ViewType>
        notifyDataSetChanged()
    }

    fun addPhoto(image: Any?): Int {
        val photos = items.map { it as EditPhotoModel }
        // The first slot with no image gets the new one. The result is that slot's index, or -1
        // when every slot already has an image.
        val addEmptyView: EditPhotoModel? = photos.firstOrNull { it.image == null }
        addEmptyView?.image = image
        val indexOfPhoto = addEmptyView?.let { items.indexOf(it) } ?: -1
        notifyItemChanged(indexOfPhoto)
        return indexOfPhoto
    }

    fun setMainPhoto(image: Any?) {
        // Slot 0 is treated as the main photo. If it is not an EditPhotoModel, nothing changes,
        // but row 0 is still redrawn.
        val mainEditPhoto = items[0] as? EditPhotoModel
        mainEditPhoto?.image = image
        notifyItemChanged(0)
    }

    fun setLoading(pos: Int, isLoading: Boolean) {
        val editPhoto = items[pos] as EditPhotoModel
        editPhoto.isLoading = isLoading
        notifyItemChanged(pos);
    }

    fun setPhotoId(pos: Int, photoId: String) {
        val editPhoto = items[pos] as EditPhotoModel
        // Only the id is stored, with no redraw, because the id is not shown on screen.
        editPhoto.id = photoId
    }

    fun canDrag(pos: Int): Boolean {
        val editPhotoModel = items[pos] as? EditPhotoModel
        return editPhotoModel?.image != null
    }

    private fun removePhoto(pos: Int) {
        listener.tryDeletePhoto(pos)
    }

    private fun editPhoto(pos: Int) {
        listener.editPhoto(items[pos] as EditPhotoModel)
    }

    interface EditPhotoAdapterListener {
        fun editPhoto(editPhotoModel: EditPhotoModel)
        fun tryDeletePhoto(pos: Int)
        fun addPhoto(pos: Int)
        fun avatarSetError()
    }

    fun takeLast() {
        lastList.clear()
        lastList.addAll(items)
    }

    /**
     * Returns true for an empty list or a first-slot status of 0 or 1. Any other status restores
     * lastList and returns false. This only works if takeLast ran at the start of the drag.
     */
    fun checkAndUpdate(): Boolean {
        // Restore the order saved before the drag when the first photo's status is neither 1 nor 0
        if (!items.isNullOrEmpty() && ((items[0] as EditPhotoModel).status != 1 && (items[0] as EditPhotoModel).status != 0)) {
            items.clear()
            items.addAll(lastList)
            notifyDataSetChanged()
            listener.avatarSetError()
            return false
        }
        return true
    }
}
