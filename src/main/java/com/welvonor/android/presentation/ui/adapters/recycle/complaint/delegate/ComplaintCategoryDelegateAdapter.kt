/*
 * Draws each ComplaintCategory as a row of a delegated list. onCreateViewHolder inflates the row,
 * and onBindViewHolder passes the item to the holder, which writes the name and sends taps to the
 * listener given to the constructor.
 */
package com.welvonor.android.presentation.ui.adapters.recycle.complaint.delegate

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.adapters.recycle.complaint.ComplaintCategoryAdapter
import com.welvonor.android.presentation.ui.fragments.complaint.model.ComplaintCategory

/**
 * One complaint category row. A tap hands the category to the listener.
 */
class ComplaintCategoryDelegateAdapter(
    private val listener: ComplaintCategoryAdapter.ComplaintCategoryAdapterListener
) : ViewTypeDelegateAdapter<ComplaintCategory, ComplaintCategoryDelegateAdapter.ComplaintCategoryHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): ComplaintCategoryHolder =
        ComplaintCategoryHolder(parent)

    override fun onBindViewHolder(holder: ComplaintCategoryHolder, item: ComplaintCategory) {
        holder.bind(item)
    }

    /**
     * Inner, so the holder can reach the outer listener. The row view is inflated from the parent
     * while the holder is being built.
     */
    inner class ComplaintCategoryHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_complaint_category)) {

        fun bind(item: ComplaintCategory) {
            // The holder keeps no view references, so the title is looked up on every bind.
            itemView.findViewById<TextView>(R.id.title).text = item.name
            // Set on every bind, so a recycled row reports its current category.
            itemView.setOnClickListener { listener.select(item) }
        }
    }
}
