package com.vallenix.android.presentation.login.date_picker.view.adapter

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.common.adapter.ViewType
import com.vallenix.android.presentation.login.date_picker.view.model.DatePickerItem
import com.vallenix.android.presentation.login.date_picker.view.model.EmptyDatePickerItem

class DatePickerItemAdapter : BaseAdapter() {

    init {
        // Key 1003 equals DatePickerItem.viewType; each item's viewType picks the delegate that
        // renders it.
        this.delegateAdapters.put(1003, DatePickerItemDelegateAdapter())
        this.delegateAdapters.put(1004, EmptyDatePickerItemDelegateAdapter())
    }

    override fun setItems(items: List<ViewType>) {
        this.items.clear()
        // two empty placeholder items before and after the real ones
        repeat(2, {
            this.items.add(EmptyDatePickerItem())
        })
        this.items.addAll(items)
        repeat(2, {
            this.items.add(EmptyDatePickerItem())
        })
        // Reports the whole list as changed, as rows from an earlier call were replaced. For
        // example, 5 date items give 9 rows: 2 placeholders, 5 dates, 2 placeholders.
        notifyDataSetChanged()
    }

    fun getItemList(): List<ViewType> {
        return items
    }

    /**
     * Throws ClassCastException on placeholder rows, meaning the first two and last two positions.
     */
    fun getItemByPosition(pos: Int): DatePickerItem = items[pos] as DatePickerItem

    override fun setHasStableIds(hasStableIds: Boolean) {
        // Stable ids stay on whatever argument is passed.
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // For date items the id equals their value.
        return items[position].hashCode().toLong()
    }
}
