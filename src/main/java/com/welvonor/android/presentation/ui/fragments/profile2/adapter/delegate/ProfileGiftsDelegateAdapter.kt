/*
 * Shows a profile's received gifts in a horizontal list inside one row. Each bind swaps the inner
 * adapter's items and picks between the list and the empty notice. The send button calls the
 * lambda the outer adapter supplies. The inner adapter, layout manager and click listener are made
 * once for each holder, so recycled rows reuse them.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.adapter.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.profile2.adapter.ProfileAdapterKeys
import com.welvonor.android.presentation.ui.fragments.profile2.model.ProfileGiftsModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_profile_gifts.*
import kotlinx.android.synthetic.main.item_profile_gift.view.*

/**
 * The gifts a user has received, each with its count. Someone else's profile also offers a button
 * that sends a gift.
 */
class ProfileGiftsDelegateAdapter(
        private val sendGift: () -> Unit
) : ViewTypeDelegateAdapter<ProfileGiftsModel, ProfileGiftsDelegateAdapter.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_profile_gifts))
    }

    override fun onBindViewHolder(holder: Holder, item: ProfileGiftsModel) {
        holder.bind(item)
    }

    inner class Holder(
            override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Each holder owns its inner adapter, so rows never share gift lists.
         */
        private val giftsAdapter = GiftsAdapter()

        init {
            giftsList.layoutManager = LinearLayoutManager(containerView.context, LinearLayoutManager.HORIZONTAL, false)
            giftsList.adapter = giftsAdapter
            sendGiftButton.setOnClickListener { sendGift() }
        }

        fun bind(item: ProfileGiftsModel) {
            giftsAdapter.setItems(item.list)
            // Exactly one of the list and the no-gifts notice is visible. For example, an empty
            // list shows the notice and hides the list.
            giftsList.visibility = if (item.list.isEmpty()) View.GONE else View.VISIBLE
            noGifts.visibility = if (item.list.isEmpty()) View.VISIBLE else View.GONE
            // A user does not send gifts to themselves.
            sendGiftButton.visibility = if (item.isMe) View.GONE else View.VISIBLE
        }
    }

    private class GiftsAdapter : RecyclerView.Adapter<GiftsAdapter.GiftHolder>() {

        private val gifts = ArrayList<ProfileGiftsModel.ProfileGift>()

        /**
         * The list is copied into the adapter's own storage, so the caller's list can change
         * without affecting what is drawn. The whole list is redrawn.
         */
        fun setItems(list: List<ProfileGiftsModel.ProfileGift>) {
            gifts.clear()
            gifts.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Every gift cell has the same type.
         */
        override fun getItemViewType(position: Int): Int = ProfileAdapterKeys.PROFILE_GIFTS_ITEM

        override fun getItemCount(): Int = gifts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftHolder =
                GiftHolder(parent.inflate(R.layout.item_profile_gift))

        override fun onBindViewHolder(holder: GiftHolder, position: Int) {
            val gift = gifts[position]
            // The count text is filled from a resource string with the gift's count.
            holder.itemView.giftImage.glide(gift.image, crossFade = false)
            holder.itemView.giftCount.text = holder.itemView.context.getString(R.string.profile_gift_count, gift.count)
        }

        class GiftHolder(view: View) : RecyclerView.ViewHolder(view)
    }
}
