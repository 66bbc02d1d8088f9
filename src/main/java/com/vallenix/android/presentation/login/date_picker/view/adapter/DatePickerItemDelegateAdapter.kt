/*
 * Renders one real date row in the date picker list. onCreateViewHolder inflates item_picker_item
 * into a holder, and onBindViewHolder hands each DatePickerItem to that holder, which writes the
 * item's toTitle() text into the title TextView.
 */
package com.vallenix.android.presentation.login.date_picker.view.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.R
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.login.date_picker.view.model.DatePickerItem
import com.vallenix.android.presentation.utils.extension.ViewsUtils

class DatePickerItemDelegateAdapter : ViewTypeDelegateAdapter<DatePickerItem,
        DatePickerItemDelegateAdapter.DatePickerHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): DatePickerHolder {
        return DatePickerHolder(parent)
    }

    override fun onBindViewHolder(holder: DatePickerHolder, item: DatePickerItem) {
        holder.bind(item)
    }

    inner class DatePickerHolder(parent: ViewGroup)
        : RecyclerView.ViewHolder(ViewsUtils.inflate(parent, R.layout.item_picker_item)) {

        fun bind(item: DatePickerItem) {
            // Day and year items show their number here, and month items show their stored title.
            itemView.findViewById<TextView>(R.id.title).text = item.toTitle()
        }
    }
}
