/*
 * Chat list item that turns a raw message type code into one of the adapter view types declared in
 * its companion.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.message

import com.vallenix.android.presentation.common.adapter.ViewType

class VideoChatMessage(val type: Int, val message: String?, val data: Data?) : ViewType {
    companion object {
        const val ADAPTER_TYPE = 1
        const val ADAPTER_TYPE_ICON = 2
        const val ADAPTER_TYPE_CHAT_IN = 3
        const val ADAPTER_TYPE_CHAT_OUT = 4
        const val ADAPTER_TYPE_EMPTY = 5
    }

    /**
     * Stays 0 unless a caller sets a display time.
     */
    var showTime : Long = 0

    override fun getViewType(): Int {
        // Codes 5 and 6 share the icon layout, 7 and 8 choose incoming or outgoing chat, and any
        // other code, for example 1, falls back to ADAPTER_TYPE.
        return when(type) {
            5, 6 -> ADAPTER_TYPE_ICON
            7 -> ADAPTER_TYPE_CHAT_IN
            8 -> ADAPTER_TYPE_CHAT_OUT
            else -> ADAPTER_TYPE
        }
    }

    data class Data(
            val imageUrl: String?,
            val name: String?
    )
}
