/*
 * Creates and binds rows for YardstickItem entries. onCreateViewHolder builds a holder that
 * inflates the yard_stick_item layout into the parent, and onBindViewHolder passes each item to
 * that holder's bind. Binding copies the item's type onto the inflated view.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.item.YardstickItem
import com.vallenix.android.presentation.utils.extension.inflate
import kotlinx.android.synthetic.main.yard_stick_item.view.item

class YardstickDelegateAdapter : ViewTypeDelegateAdapter<YardstickItem, YardstickDelegateAdapter.YardstickHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): YardstickHolder {
        return YardstickHolder(parent)
    }

    override fun onBindViewHolder(holder: YardstickHolder, item: YardstickItem) {
        holder.bind(item)
    }

    /**
     * The layout is inflated through the parent, so the row gets that parent's layout parameters.
     */
    inner class YardstickHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.yard_stick_item)) {
        fun bind(item: YardstickItem) {
            // Type is the only field bound; nothing else in the item reaches the view.
            itemView.item.type = item.type
        }
    }
}
