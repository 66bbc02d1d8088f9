/*
 * Binds gallery video items into list cells whose thumbnail toggles selection when tapped. The
 * delegate creates and binds VideoHolder instances and clears the thumbnail when a holder is
 * recycled. Each holder shows the item's added flag by scaling the thumbnail and showing or hiding
 * a count view, and passes taps to the constructor callbacks addImage and removeImage so the owner
 * can track the selection.
 */
package com.android.imagechooser.ui.adapter.rv

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.imagechooser.R
import com.android.imagechooser.holder.MediaHolder
import com.android.imagechooser.model.GalleryVideo
import com.android.imagechooser.model.MediaItem
import com.android.imagechooser.util.glide
import com.android.imagechooser.util.glideClear
import com.android.imagechooser.util.inflate

import kotlinx.android.synthetic.main.item_video.view.*

class VideoDelegateAdapter(
    val select: (List<View>, MediaItem<*>) -> Unit, val addImage: (MediaItem<*>) -> Unit,
    val removeImage: (MediaItem<*>) -> Unit
) : ViewTypeDelegateAdapter<GalleryVideo, VideoDelegateAdapter.VideoHolder> {
    override fun onCreateViewHolder(parent: ViewGroup) = VideoHolder(parent)

    override fun onBindViewHolder(holder: VideoHolder, item: GalleryVideo) {
        holder.bind(item)
    }

    override fun onRecycled(holder: VideoHolder) {
        // Releases this view's thumbnail load before the holder is rebound to another item.
        holder.itemView.iv.glideClear()
    }

    inner class VideoHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_video)) {
        fun bind(i: GalleryVideo) {
            // Binding sets the scale at once instead of animating, so a reused holder shows the
            // item's stored state at once: 0.8 means selected and 1 means not selected.
            if (i.added) {
                setScale(.8f)
                itemView.countView.show(true)
            } else {
                setScale(1f)
                itemView.countView.hide(true)
            }
            itemView.iv.glide(i.thumbnail, {}, { error ->
                Log.i("GALLERY_ERROR", "$error")
            })
            itemView.iv.setOnClickListener {
                if (!i.added) {
                    // When MediaHolder reports the video limit is reached, the tap does nothing;
                    // removing has no such check.
                    if (!MediaHolder.INSTANCE.isFullVideo()) {
                        addImage(i)
                        // The flag lives on the item itself, so later binds of the same item keep
                        // the selection.
                        i.added = true
                        animateImageView(.8f)
                        itemView.countView.show()
                    }
                } else {
                    removeImage(i)
                    i.added = false
                    animateImageView(1f)
                    itemView.countView.hide(false)
                }
            }
        }

        fun animateImageView(scale: Float) {
            itemView.iv.animate().scaleX(scale).scaleY(scale).setDuration(200).start()
        }

        private fun setScale(scale: Float) {
            itemView.iv.scaleY = scale
            itemView.iv.scaleX = scale
        }
    }
}
