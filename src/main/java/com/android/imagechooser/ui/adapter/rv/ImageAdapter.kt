/*
 * Shows a grid of media items in a RecyclerView by passing each view type to a delegate adapter,
 * kept in a sparse array keyed by that type. The image and video delegates are registered at
 * construction, and the camera delegate is added only when enableCamera is set to true. Every list
 * change first copies the current list, then changes it, diffs old against new with ImageDiffUtil
 * and dispatches the result, so the adapter never calls notify methods itself.
 */
package com.android.imagechooser.ui.adapter.rv

import android.view.View
import android.view.ViewGroup

import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.android.imagechooser.model.CameraItem
import com.android.imagechooser.model.MediaItem

class ImageAdapter(select: (List<View>, MediaItem<*>) -> Unit,
                   addImage: (image: MediaItem<*>) -> Unit,
                   removeImage: (image: MediaItem<*>) -> Unit,
                   private val camera: () -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set this before the first addItems call, because the camera tile is only inserted while the
     * adapter's list is empty.
     */
    var enableCamera = false
        set(value) {
            field = value
            if (field)
                delegateAdapters.put(MediaItem.CAMERA_TYPE, CameraDelegateAdapter(camera))
        }

    private var items: ArrayList<MediaItem<*>> = ArrayList()

    // view types: 1 = image, 2 = video, 3 = camera
    private val delegateAdapters = SparseArrayCompat<ViewTypeDelegateAdapter<*, *>>()

    init {
        delegateAdapters.put(MediaItem.IMAGE_TYPE, ImageDelegateAdapter(select, addImage, removeImage))
        delegateAdapters.put(MediaItem.VIDEO_TYPE, VideoDelegateAdapter(select, addImage, removeImage))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // The delegate is found by the holder's own view type, so it is the same delegate that
        // created the holder.
        val adapter = delegateAdapters.get(holder.itemViewType)
                as ViewTypeDelegateAdapter<ViewType, RecyclerView.ViewHolder>
        adapter.onRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The non-null assertion throws for a view type that has no registered delegate, such as a
        // camera item when the camera delegate was never added.
        return delegateAdapters.get(viewType)!!.onCreateViewHolder(parent)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int) = items[position].getViewType()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adapter = delegateAdapters.get(getItemViewType(position))
                as ViewTypeDelegateAdapter<ViewType, RecyclerView.ViewHolder>
        adapter.onBindViewHolder(holder, items[position])
    }

    fun addItem(position: Int = -1, item: MediaItem<*>) {
        // The copy is the old snapshot, because diffing the live list against itself would find no
        // changes.
        val oldList = ArrayList(items)
        if (position == -1) {
            items.add(item)
        } else {
            items.add(position, item)
        }
        val diffResult = DiffUtil.calculateDiff(getDiffUtil(oldList, items))
        diffResult.dispatchUpdatesTo(this)
    }

    fun addItems(items: ArrayList<MediaItem<*>>) {
        // The camera tile goes into the caller's list, so it lands at position 0: an empty adapter
        // given 3 items holds 4, with the camera first.
        if (enableCamera && this.items.isEmpty()) {
            items.add(0, CameraItem())
        }
        val oldList = ArrayList(this.items)
        this.items.addAll(items)
        val diffResult = DiffUtil.calculateDiff(getDiffUtil(oldList, this.items))
        diffResult.dispatchUpdatesTo(this)
    }

    fun removeByValue(i: Any) {
        val oldList = ArrayList(items)
        // Removes every item whose value equals i, so duplicates go together.
        items.removeAll { it.i == i }
        val diffResult = DiffUtil.calculateDiff(getDiffUtil(oldList, items))
        diffResult.dispatchUpdatesTo(this)
    }

    fun clear() {
        val oldList = ArrayList(items)
        items.clear()
        val diffResult = DiffUtil.calculateDiff(getDiffUtil(oldList, items))
        diffResult.dispatchUpdatesTo(this)
    }

    private fun getDiffUtil(oldItems: List<MediaItem<*>>, newList: List<MediaItem<*>>): ImageDiffUtil {
        return ImageDiffUtil(oldItems, newList)
    }
}
