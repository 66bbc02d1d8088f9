/*
 * Shows video items in an album grid through a delegate-adapter view holder, loading each preview
 * image and a selection marker. The adapter-wide isInEdit flag, read at both bind and click time,
 * decides what a tap does. In edit mode a tap on an updatable item flips its isSelected and
 * reports it through select. Otherwise the tap opens the video through showVideo.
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
import com.welvonor.android.presentation.ui.fragments.me.host_album.model.HostAlbumVideo
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_host_album_video.*

class HostAlbumVideoDelegateAdapter(
        val select: (HostAlbum) -> Unit,
        val showVideo: (HostAlbumVideo) -> Unit
) : ViewTypeDelegateAdapter<HostAlbumVideo, HostAlbumVideoDelegateAdapter.Holder> {

    // Both bind and each click read this flag. After a change, a bound row's tap behaves the new
    // way at once, but its countView visibility changes only after a rebind.
    var isInEdit = false

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_host_album_video))
    }

    override fun onBindViewHolder(holder: Holder, item: HostAlbumVideo) {
        with(holder) { bind(item) }
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(model: HostAlbumVideo) {
            imageView.glide(model.preview, crossFade = false)

            // INVISIBLE rather than GONE keeps the marker's layout space reserved, so cells keep
            // the same layout whether or not editing is on.
            countView.visibility = if (isInEdit && model.canUpdate) View.VISIBLE else View.INVISIBLE
            // Holders are recycled, so the marker state is restored from the model on every bind
            // rather than kept in the view.
            if (model.isSelected) countView.show(true) else countView.hide(false)

            itemView.setOnClickListener {
                if (isInEdit && model.canUpdate) {
                    // Selection is stored on the model, which is what the bind above reads when
                    // this row is rebound later.
                    model.isSelected = !model.isSelected
                    if (model.isSelected) countView.show() else countView.hide()
                    // The callback runs after the flip, so select sees the item's new isSelected
                    // value.
                    select.invoke(model)
                } else {
                    // Outside edit mode, or for items whose canUpdate is false, a tap always opens
                    // the video.
                    showVideo.invoke(model)
                }
            }
        }
    }
}
