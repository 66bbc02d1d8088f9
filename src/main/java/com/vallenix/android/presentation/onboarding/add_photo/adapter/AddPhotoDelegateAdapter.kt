/*
 * Binds each slot of the photo grid. A slot with a file shows its image along with close and edit
 * buttons, and an empty slot hides both buttons. Clicks go back to the callbacks supplied by the
 * owning adapter: tapping an empty slot's image calls onAdd, while close and edit pass the bound
 * item to onRemove and onEdit. Listeners are set again on every bind, so a recycled holder always
 * acts on the item it currently shows.
 */
package com.vallenix.android.presentation.onboarding.add_photo.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.R
import com.vallenix.android.domain.onboarding.addphoto.AddPhotoItem
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.onboarding.add_photo.view.AddPhotoContainer
import com.vallenix.android.presentation.utils.extension.glideFile
import com.vallenix.android.presentation.utils.extension.inflate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_add_photo.view.*

class AddPhotoDelegateAdapter(val onAdd: () -> Unit, val onRemove: (AddPhotoItem) -> Unit, val onEdit: (AddPhotoItem) -> Unit)
    : ViewTypeDelegateAdapter<AddPhotoItem, AddPhotoDelegateAdapter.AddPhotoHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): AddPhotoHolder = AddPhotoHolder(parent)

    override fun onBindViewHolder(holder: AddPhotoHolder, item: AddPhotoItem) {
        holder.bind(item)
    }

    inner class AddPhotoHolder(override val containerView: View?)
        : RecyclerView.ViewHolder((containerView as ViewGroup).inflate(R.layout.item_add_photo)), LayoutContainer {

        fun bind(addPhotoItem: AddPhotoItem) {
            itemView.addPhotoContainer.isEnabled = false
            // The loaded flag comes from the item's file and is set before the visibility check
            // below, which reads it back from the container.
            itemView.addPhotoContainer.setLoaded(addPhotoItem.file != null)
            itemView.addPhotoContainer.type = AddPhotoContainer.Type.SMALL
            itemView.addPhotoContainer.imageView.glideFile(addPhotoItem.file)

            if (itemView.addPhotoContainer.isLoaded()) {
                itemView.close.visibility = View.VISIBLE
                itemView.edit.visibility = View.VISIBLE
            } else {
                itemView.close.visibility = View.GONE
                itemView.edit.visibility = View.GONE
            }

            // Each handler checks the loaded state when the click happens. An empty slot ignores
            // close and edit, and a filled slot ignores taps on its image.
            itemView.addPhotoContainer.imageView.setOnClickListener {
                if (!itemView.addPhotoContainer.isLoaded()) {
                    onAdd.invoke()
                }
            }

            itemView.close.setOnClickListener {
                if (itemView.addPhotoContainer.isLoaded()) onRemove.invoke(addPhotoItem)
            }

            itemView.edit.setOnClickListener {
                if (itemView.addPhotoContainer.isLoaded()) onEdit.invoke(addPhotoItem)
            }
        }
    }

}
