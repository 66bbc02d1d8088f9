/*
 * Creates the picker rows and binds each one to its item: the title, the activated state taken
 * from isSelected, and a tap listener that hands the item to the onClick given in the constructor.
 */
package com.vallenix.android.presentation.onboarding.funnel_host.picker.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.domain.onboarding.host.PickerItem
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate

/**
 * One nationality or language; a chosen one is shown activated, a tap reports the item.
 */
class PickerAdapterDelegateAdapter(private val onClick: (PickerItem) -> Unit) :
    ViewTypeDelegateAdapter<PickerItem, PickerAdapterDelegateAdapter.PickerHolder> {

    override fun onCreateViewHolder(parent: ViewGroup) = PickerHolder(parent)

    override fun onBindViewHolder(holder: PickerHolder, item: PickerItem) = holder.bind(item)

    inner class PickerHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_picker_info)) {
        fun bind(item: PickerItem) {
            itemView.findViewById<TextView>(R.id.title).apply {
                text = item.title
                // Read again at each bind, so a changed selection shows only once the row is bound
                // anew.
                isActivated = item.isSelected
            }
            // Set on every bind, so a recycled holder reports its current item and not the one it
            // held before.
            itemView.setOnClickListener { onClick(item) }
        }
    }
}
