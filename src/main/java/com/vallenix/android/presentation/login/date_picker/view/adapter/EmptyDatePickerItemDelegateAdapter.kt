/*
 * Supplies the blank placeholder rows that pad the picker list before and after the dates. It
 * inflates the same item_picker_item layout as real date rows but binds nothing, so each
 * placeholder shows whatever the layout itself defines.
 */
package com.vallenix.android.presentation.login.date_picker.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.R
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.login.date_picker.view.model.EmptyDatePickerItem
import com.vallenix.android.presentation.utils.extension.ViewsUtils

class EmptyDatePickerItemDelegateAdapter : ViewTypeDelegateAdapter<EmptyDatePickerItem,
        EmptyDatePickerItemDelegateAdapter.DatePickerHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): DatePickerHolder {
        return DatePickerHolder(parent)
    }

    override fun onBindViewHolder(holder: DatePickerHolder, item: EmptyDatePickerItem) {}

    inner class DatePickerHolder(parent: ViewGroup)
        : RecyclerView.ViewHolder(ViewsUtils.inflate(parent, R.layout.item_picker_item))
}
