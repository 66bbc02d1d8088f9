/*
 * Defines the callbacks the mass-message presenter uses to show the message list, load and send
 * progress, and the outcome of each send.
 */
package com.welvonor.android.presentation.ui.dialogs.multi_messages

import com.welvonor.android.data.model.pojo.multi_messages.MassMessage
import com.welvonor.android.viper.View

interface MultiMessagesView: View {
    fun setMessages(list: List<MassMessage>?)
    fun setMessagesError(throwable: Throwable?)

    fun toggleProgress(show: Boolean)
    fun toggleProgressSend(show: Boolean)

    fun successSend(id: String)
    fun errorSend(throwable: Throwable?)
}
