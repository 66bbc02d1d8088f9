/*
 * Binds one photo cell of the album grid. It loads the image and shows a pick marker only for
 * photos that can be changed in edit mode. HostAlbumAdapter sets isInEdit. A tap toggles the
 * model's isSelected and reports the model through select, whether it was picked or unpicked.
 */
package com.welvonor.android.presentation.ui.fragments.me.host_album.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.me.host_album.model.HostAlbum
import com.welvonor.android.presentation.ui.fragments.me.host_album.model.HostAlbumPhoto
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_host_album_photo.*

/**
 * A photo of the album. In edit mode a tap on a photo the host may change picks it; the grid
 * itself shows the photo, so there is nothing to open otherwise.
 */
class HostAlbumPhotoDelegateAdapter(
        val select: (HostAlbum) -> Unit
) : ViewTypeDelegateAdapter<HostAlbumPhoto, HostAlbumPhotoDelegateAdapter.Holder> {

    var isInEdit = false

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_host_album_photo))
    }

    override fun onBindViewHolder(holder: Holder, item: HostAlbumPhoto) {
        holder.bind(item)
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(model: HostAlbumPhoto) {
            imageView.glide(model.imageUrl, crossFade = false)

            // The marker appears only in edit mode on changeable photos. INVISIBLE keeps its space
            // in the layout.
            countView.visibility = if (isInEdit && model.canUpdate) View.VISIBLE else View.INVISIBLE
            // Holders are reused, so every bind restores the marker from the model's own
            // isSelected.
            if (model.isSelected) countView.show(true) else countView.hide(true)

            // The listener is set again on each bind, so it always acts on the model bound last.
            itemView.setOnClickListener {
                if (isInEdit && model.canUpdate) {
                    // The pick state lives on the model, which is where
                    // HostAlbumAdapter.getSelected and the edit-mode reset read it.
                    model.isSelected = !model.isSelected
                    if (model.isSelected) countView.show() else countView.hide()
                    select.invoke(model)
                }
            }
        }
    }
}
