/*
 * Renders a chat message that carries only an image. The delegate keeps no state of its own. Each
 * holder inflates the icon layout, and every bind loads the image url from the message's data into
 * the layout's single image view. That view is reached through the synthetic accessor on
 * containerView, which LayoutContainer supports.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.video_chat.message.VideoChatMessage

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_video_chat_icon_message.view.iv


class VideoChatIconMessageDelegateAdapter :
    ViewTypeDelegateAdapter<VideoChatMessage, VideoChatIconMessageDelegateAdapter.Holder> {

    override fun onBindViewHolder(holder: Holder, item: VideoChatMessage) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): Holder =
            Holder(parent.inflate(R.layout.item_video_chat_icon_message, false))

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        fun bind(item: VideoChatMessage) {
            // data is nullable, so a message without data passes a null url to the glide extension
            // instead of failing at this line.
            containerView.iv.glide(item.data?.imageUrl)
        }
    }
}
