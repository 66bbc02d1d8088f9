/*
 * Backs the video chat message list by mapping view types 1 to 5 to their delegates. The list
 * starts, and restarts after reset, with a single placeholder row, and new messages are inserted
 * behind that row rather than appended.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.adapter

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.welvonor.android.presentation.ui.fragments.video_chat.message.VideoChatMessage
import com.welvonor.android.presentation.ui.fragments.video_chat.message.VideoChatMessageEmptyView

class VideoChatMessagesAdapter() : BaseAdapter() {

    init {
        // view types: 1 text, 2 icon, 3 incoming chat, 4 outgoing chat, 5 empty placeholder
        delegateAdapters.put(1, VideoChatMessageDelegateAdapter())
        delegateAdapters.put(2, VideoChatIconMessageDelegateAdapter())
        delegateAdapters.put(3, VideoChatMessageChatDelegateAdapter(true))
        delegateAdapters.put(4, VideoChatMessageChatDelegateAdapter(false))
        delegateAdapters.put(5, VideoChatMessageEmptyDelegateAdapter())
        // The placeholder at index 0 is what gives addNewMessage a valid index 1 to insert at.
        items.add(VideoChatMessageEmptyView())
    }

    override fun getItemId(position: Int) = this.items[position].hashCode().toLong()

    fun reset() {
        items.clear()
        notifyDataSetChanged()
        // The placeholder is added back after the clear, so the list ends up with exactly one
        // item.
        items.add(VideoChatMessageEmptyView())
    }

    fun addNewMessage(message: VideoChatMessage) {
        // Index 1 puts the newest message right after the placeholder and pushes older ones down.
        // This needs at least one item already in the list.
        items.add(1, message)
        notifyDataSetChanged()
    }

    fun updateTimer(time: Long) {

    }
}
