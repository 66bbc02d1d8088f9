package com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.photo.delegate

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditPhotoModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_edit_photo.*

/**
 * One photo slot of the editor. A filled first slot (the main photo) is edited, any other filled
 * slot deleted, and an empty slot gets a new photo. Each callback gets the adapter position.
 */
class EditPhotoItemDelegateAdapter(
        private val edit: (Int) -> Unit,
        private val remove: (Int) -> Unit,
        private val add: (Int) -> Unit
) : ViewTypeDelegateAdapter<EditPhotoModel, EditPhotoItemDelegateAdapter.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_edit_photo))
    }

    override fun onBindViewHolder(holder: Holder, item: EditPhotoModel) {
        holder.bind(item)
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var model: EditPhotoModel? = null

        init {
            itemView.setOnClickListener {
                val pos = adapterPosition
                val current = model
                if (pos == RecyclerView.NO_POSITION || current == null || current.isLoading) return@setOnClickListener
                when {
                    current.image == null -> add(pos)
                    pos == 0 -> edit(pos)
                    else -> remove(pos)
                }
            }
        }

        fun bind(item: EditPhotoModel) {
            model = item
            if (item.image != null) {
                photo.glide(item.image, crossFade = false)
            } else {
                photo.setImageDrawable(null)
            }
            progress.isVisible = item.isLoading
            updatePos()
        }

        /**
         * Redraws what depends on the slot: after a drag the same photo may have become the main one
         * or stopped being it.
         */
        fun updatePos() {
            val item = model ?: return
            val filled = item.image != null
            val isMain = adapterPosition == 0
            addIcon.isVisible = !filled
            mainLabel.isVisible = filled && isMain
            actionIcon.isVisible = filled && !item.isLoading
            actionIcon.setText(if (isMain) R.string.edit_photo_edit else R.string.edit_photo_delete)
        }
    }
}
