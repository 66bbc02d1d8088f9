/*
 * Binds an image cell and toggles its selection on tap. bind sets the scale and the count view
 * from the item's added flag without animation, so a recycled cell shows the current state. A tap
 * flips the flag, reports the change through addImage or removeImage, and animates the scale.
 * onRecycled clears the pending image load when a cell is recycled.
 */
package com.android.imagechooser.ui.adapter.rv

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.imagechooser.R
import com.android.imagechooser.holder.MediaHolder
import com.android.imagechooser.model.MediaItem
import com.android.imagechooser.util.glide
import com.android.imagechooser.util.glideClear
import com.android.imagechooser.util.inflate

import kotlinx.android.synthetic.main.item.view.*

class ImageDelegateAdapter(val select: (List<View>, MediaItem<*>) -> Unit,
                                   val addImage: (image: MediaItem<*>) -> Unit,
                                   val removeImage: (image: MediaItem<*>) -> Unit)
    : ViewTypeDelegateAdapter<MediaItem<*>, ImageDelegateAdapter.ImageHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): ImageHolder = ImageHolder(parent)

    override fun onBindViewHolder(holder: ImageHolder, item: MediaItem<*>) = holder.bind(item)

    override fun onRecycled(holder: ImageHolder) {
        holder.itemView.iv.glideClear()
    }

    inner class ImageHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(parent.inflate(R.layout.item)) {

        fun bind(i: MediaItem<*>) = with(itemView) {
            // Selected items are drawn at 0.8 scale and unselected ones at 1.0, the same targets
            // the tap animation uses.
            if (i.added) {
                setScale(0.8F)
                countView.show(true)
            } else {
                setScale(1.0F)
                countView.hide(true)
            }
            iv.glide(i.i, error = {
                Log.i("GALLERY_ERROR", "$it")
            })
            // The listener is replaced on every bind, so it always acts on the item now shown.
            iv.setOnClickListener {
                if (!i.added) {
                    // When MediaHolder reports full, taps on unselected items do nothing, while
                    // deselecting stays possible.
                    if (!MediaHolder.INSTANCE.isFullImage()) {
                        addImage(i)
                        // The flag is set after the callback, and the next bind of this item reads
                        // it.
                        i.added = true
                        animateImageView(0.8F)
                        countView.show()
                    }
                } else {
                    removeImage(i)
                    i.added = false
                    animateImageView(1F)
                    countView.hide(false)
                }
            }
        }

        fun animateImageView(scale: Float) = with(itemView) {
            iv.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(200)
                    .start()
        }

        private fun setScale(scale: Float) = with(itemView) {
            iv.scaleY = scale
            iv.scaleX = scale
        }
    }
}
