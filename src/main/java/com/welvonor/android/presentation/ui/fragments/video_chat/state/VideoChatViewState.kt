/*
 * Four named states for the video chat view, with no behaviour attached.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.state

enum class VideoChatViewState {
    OPEN,
    CLOSE,
    RESET,
    IDLE
}
