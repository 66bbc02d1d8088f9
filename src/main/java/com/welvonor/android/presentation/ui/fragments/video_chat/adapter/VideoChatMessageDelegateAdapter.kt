/*
 * Renders a plain text message row. Each holder inflates the text layout, and every bind copies
 * the message string into its text view with no spans or name prefix.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.video_chat.message.VideoChatMessage

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_video_chat_message.view.text


class VideoChatMessageDelegateAdapter :
        ViewTypeDelegateAdapter<VideoChatMessage, VideoChatMessageDelegateAdapter.Holder> {

    override fun onBindViewHolder(holder: Holder, item: VideoChatMessage) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): Holder =
            Holder(parent.inflate(R.layout.item_video_chat_message, false))

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {
        fun bind(item: VideoChatMessage) {
            // message may be null, and a TextView shows null as empty text. Because every bind
            // overwrites the text, a recycled row does not keep an older message.
            containerView.text.text = item.message
        }
    }
}
