/*
 * Supplies the placeholder row for the video chat message list. It only inflates a fixed layout
 * and never binds any data into it.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.video_chat.message.VideoChatMessageEmptyView

import kotlinx.android.extensions.LayoutContainer


class VideoChatMessageEmptyDelegateAdapter :
        ViewTypeDelegateAdapter<VideoChatMessageEmptyView, VideoChatMessageEmptyDelegateAdapter.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder =
            Holder(parent.inflate(R.layout.item_video_chat_message_empty_view, false))

    /**
     * Binding is empty because the placeholder has no item data to show. For the same reason, the
     * holder needs no view lookups.
     */
    override fun onBindViewHolder(holder: Holder, item: VideoChatMessageEmptyView) {}

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer
}
