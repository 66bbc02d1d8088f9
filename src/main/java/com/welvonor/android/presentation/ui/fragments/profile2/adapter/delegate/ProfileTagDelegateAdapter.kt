/*
 * Displays a ProfileTagsModel row as chips. onCreateViewHolder inflates item_profile_chips into a
 * Holder, and each bind replaces the chips' list with the model's tags.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.adapter.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.profile2.model.ProfileTagsModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_profile_chips.view.*

class ProfileTagDelegateAdapter: ViewTypeDelegateAdapter<ProfileTagsModel, ProfileTagDelegateAdapter.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_profile_chips))
    }

    override fun onBindViewHolder(holder: Holder, item: ProfileTagsModel) {
        holder.bind(item)
    }

    inner class Holder(
            override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Tag clicks are turned off once, when the holder is created, so bind does not repeat it
         * and the setting carries over when the holder is recycled.
         */
        init {
            containerView.chips.isTagClickable = false
        }

        fun bind(item: ProfileTagsModel) {
            containerView.chips.list = item.tags
        }

    }

}
