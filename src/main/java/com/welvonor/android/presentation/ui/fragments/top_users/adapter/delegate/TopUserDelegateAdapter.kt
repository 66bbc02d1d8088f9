/*
 * Binds one top profile row for a RecyclerView delegate: onCreateViewHolder inflates the row,
 * onBindViewHolder hands the item to the Holder, and bind fills the avatar, name and status and
 * sets both click callbacks. The call button is enabled only when the status equals
 * STATUS_AVAILABLE, while a tap on the row always reaches select.
 */
package com.welvonor.android.presentation.ui.fragments.top_users.adapter.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.presentation.ui.fragments.top_users.model.TopUserModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_top_user.view.avatar
import kotlinx.android.synthetic.main.item_top_user.view.call
import kotlinx.android.synthetic.main.item_top_user.view.name
import kotlinx.android.synthetic.main.item_top_user.view.status

/**
 * A top profile: a tap opens it, the call button calls it while it is available.
 */
class TopUserDelegateAdapter(
    private val call: (TopUserModel) -> Unit,
    private val select: (TopUserModel) -> Unit
) : ViewTypeDelegateAdapter<TopUserModel, TopUserDelegateAdapter.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder =
        Holder(parent.inflate(R.layout.item_top_user, false))

    override fun onBindViewHolder(holder: Holder, item: TopUserModel) {
        holder.bind(item)
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(item: TopUserModel) {
            // An empty image URL falls back to a bundled mask by gender: MALE gets the man mask,
            // and any other gender gets the woman mask.
            if (item.image.isNotEmpty()) {
                containerView.avatar.glide(item.image)
            } else {
                containerView.avatar.setImageResource(if (item.gender == Gender.MALE) R.drawable.ic_mask_profile_man else R.drawable.ic_mask_profile_woman)
            }
            containerView.name.text = item.name
            // Only STATUS_AVAILABLE counts as available, so STATUS_IN_DIALOG also leaves the call
            // button disabled; any status other than these two reads as offline.
            val available = item.status == TopUserModel.STATUS_AVAILABLE
            containerView.status.setText(when (item.status) {
                TopUserModel.STATUS_AVAILABLE -> R.string.top_users_status_available
                TopUserModel.STATUS_IN_DIALOG -> R.string.top_users_status_in_dialog
                else -> R.string.top_users_status_offline
            })
            // The activated state lets the status view's style mark the available case apart from
            // the in-dialog and offline ones.
            containerView.status.isActivated = available
            containerView.call.isEnabled = available
            // Both listeners are set again on every bind, so a recycled row calls back with the
            // item it shows now, not the one it held before.
            containerView.call.setOnClickListener { call(item) }
            containerView.setOnClickListener { select(item) }
        }
    }
}
