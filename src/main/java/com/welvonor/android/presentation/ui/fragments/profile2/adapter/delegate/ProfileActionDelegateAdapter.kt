/*
 * Binds the last row of someone else's profile: a block or unblock button and a report button,
 * both labelled with the user's name. Taps go out through the two lambdas the adapter is built
 * with. The block label follows the row model, so it is only current after the row is rebound.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.adapter.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.profile2.model.ProfileActionModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_profile_action.*

/**
 * The block and report actions at the end of someone else's profile. block gets the adapter
 * position of the row, whose model tells whether the user is blacklisted now.
 */
class ProfileActionDelegateAdapter(
        private val block: (Int) -> Unit,
        private val report: () -> Unit
) : ViewTypeDelegateAdapter<ProfileActionModel, ProfileActionDelegateAdapter.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_profile_action))
    }

    override fun onBindViewHolder(holder: Holder, item: ProfileActionModel) {
        holder.bind(item)
    }

    inner class Holder(
            override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Listeners are set once per holder, not on each bind. A tap on a row no longer in the
         * adapter (NO_POSITION) is ignored.
         */
        init {
            blockUser.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) block(adapterPosition)
            }
            reportUser.setOnClickListener { report() }
        }

        fun bind(item: ProfileActionModel) {
            val context = containerView.context
            // A blacklisted user gets the unblock text, and any other user gets the block text.
            blockUser.text = context.getString(
                    if (item.isBlackListed) R.string.profile_unblock_user else R.string.profile_block_user,
                    item.name)
            reportUser.text = context.getString(R.string.profile_report_user, item.name)
        }
    }
}
