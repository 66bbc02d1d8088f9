/*
 * Creates and fills rows for interests. Each row inflates the interest-thread layout, shows the
 * interest's name, and is marked activated when the interest matches.
 */
package com.welvonor.android.presentation.ui.adapters.recycle.interesets.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.settings.InterestsResponse.Interest
import kotlinx.android.synthetic.main.item_interest_thread.view.*

class InterestsThreadDelegateAdapter :
    ViewTypeDelegateAdapter<Interest, InterestsThreadDelegateAdapter.InterestsThreadHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): InterestsThreadHolder {
        // Each call inflates a fresh row into the parent; the holder keeps no state beyond its
        // view.
        return InterestsThreadHolder(parent)
    }

    override fun onBindViewHolder(holder: InterestsThreadHolder, item: Interest) {
        holder.bind(item)
    }

    inner class InterestsThreadHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_interest_thread)) {

        fun bind(item: Interest) = with(itemView) {
            title.text = item.name
            // Both states are set on every bind, so a reused row that showed a matched interest is
            // reset when it gets an unmatched one.
            title.isActivated = item.match
        }
    }
}
