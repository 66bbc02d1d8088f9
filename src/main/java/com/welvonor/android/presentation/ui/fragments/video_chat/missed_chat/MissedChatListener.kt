/*
 * Callbacks through which a parent learns whether the missed chat screen was closed or its action
 * pressed.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.missed_chat

interface MissedChatListener {
    fun closeMissedChat()
    fun actionMissedChat()
}
