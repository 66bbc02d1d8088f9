/*
 * Binds one call row of the history list: the avatar, the title, a subtitle whose text and colour
 * the item picks from its own type, and the online dot. Its two click handlers pass the bound item
 * to the lambdas supplied by the owning adapter.
 */
package com.welvonor.android.presentation.ui.fragments.history_calls.adapter.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.presentation.ui.fragments.history_calls.model.HistoryCallItemModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_history_call.view.avatar
import kotlinx.android.synthetic.main.item_history_call.view.call
import kotlinx.android.synthetic.main.item_history_call.view.online
import kotlinx.android.synthetic.main.item_history_call.view.subtitle
import kotlinx.android.synthetic.main.item_history_call.view.title

/**
 * A call of the history: who, what kind of call (a missed one in red), online or not; a tap opens
 * the profile, the call button calls back.
 */
class HistoryCallDelegateAdapter1(
    private val call: (HistoryCallItemModel) -> Unit,
    private val select: (HistoryCallItemModel) -> Unit
) : ViewTypeDelegateAdapter<HistoryCallItemModel, HistoryCallDelegateAdapter1.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder =
        Holder(parent.inflate(R.layout.item_history_call, false))

    override fun onBindViewHolder(holder: Holder, item: HistoryCallItemModel) {
        holder.bind(item)
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(item: HistoryCallItemModel) {
            // With no avatar URL a placeholder is chosen by gender: only MALE gets the man mask,
            // and every other gender, NONE included, gets the woman one.
            item.avatar?.let { containerView.avatar.glide(it) }
                ?: containerView.avatar.setImageResource(if (item.gender == Gender.MALE) R.drawable.ic_mask_profile_man else R.drawable.ic_mask_profile_woman)
            containerView.title.text = item.title
            containerView.subtitle.text = item.chooseTextSubtitleByType(containerView.context)
            containerView.subtitle.setTextColor(item.chooseColorSubtitleByType(containerView.context))
            containerView.online.visibility = if (item.online) View.VISIBLE else View.GONE
            // Both listeners are set again on every bind, so a recycled holder always reports the
            // item it shows now.
            containerView.call.setOnClickListener { call(item) }
            containerView.setOnClickListener { select(item) }
        }
    }
}
