/*
 * Placeholder list item that always reports ADAPTER_TYPE_EMPTY, so the adapter can show an empty
 * row without a message.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.message

import com.vallenix.android.presentation.common.adapter.ViewType

class VideoChatMessageEmptyView : ViewType {
    override fun getViewType(): Int {
        return VideoChatMessage.ADAPTER_TYPE_EMPTY
    }
}
