/*
 * Renders a named chat line as "name: message" with the name prefix styled. One class serves both
 * directions: the constructor flag picks the styling, and VideoChatMessagesAdapter registers one
 * instance with true and one with false.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.video_chat.message.VideoChatMessage

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_video_chat_message_chat.view.text


class VideoChatMessageChatDelegateAdapter(private val inMessage: Boolean) :
        ViewTypeDelegateAdapter<VideoChatMessage, VideoChatMessageChatDelegateAdapter.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder =
            Holder(parent.inflate(R.layout.item_video_chat_message_chat, false))

    override fun onBindViewHolder(holder: Holder, item: VideoChatMessage) {
        holder.bind(item)
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        @SuppressLint("SetTextI18n")
        fun bind(item: VideoChatMessage) {
            // Incoming lines get a fixed foreground colour plus bold on the prefix, and outgoing
            // lines get bold only. For name "Ann" and message "hi", the text is "Ann: hi" and
            // "Ann:" is the part passed to addSpan for styling.
            if (inMessage) {
                // A null name or message becomes an empty string. A nameless line therefore reads
                // ": hi", and the part to style is just ":".
                containerView.text.text = "${item.data?.name ?: ""}: ${item.message ?: ""}".toSpannable().addSpan(
                        arrayOf<CharacterStyle>(ForegroundColorSpan(Color.parseColor("#5d4db6")), StyleSpan(Typeface.BOLD)),
                        part = "${item.data?.name
                                ?: ""}:"
                )
            } else {
                // The text and part are built exactly as in the incoming branch, and only the span
                // array differs.
                containerView.text.text = "${item.data?.name ?: ""}: ${item.message ?: ""}".toSpannable().addSpan(
                        arrayOf<CharacterStyle>(StyleSpan(Typeface.BOLD)),
                        part = "${item.data?.name
                                ?: ""}:"
                )
            }
        }
    }
}
