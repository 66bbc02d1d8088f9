/*
 * Tracks which PickerItem rows are selected. A tap flips the tapped item in multi-select mode, or
 * marks only that item in single-select mode, then redraws the whole list. getSelected reads the
 * flags back.
 */
package com.vallenix.android.presentation.onboarding.funnel_host.picker.adapter

import com.vallenix.android.domain.onboarding.host.PickerItem
import com.vallenix.android.presentation.common.adapter.BaseAdapter

class PickerInfoAdapter(private val multiSelect: Boolean) : BaseAdapter() {

    init {
        delegateAdapters
            .put(PickerItem.ADAPTER_TYPE, PickerAdapterDelegateAdapter {
                if (multiSelect) {
                    it.isSelected = !it.isSelected
                } else {
                    // Uses ==, so any item equal to the tapped one is marked selected too.
                    items.filterIsInstance(PickerItem::class.java)
                        .forEach { item -> item.isSelected = it == item }
                }
                notifyDataSetChanged()
            })
    }

    fun getSelected(): List<PickerItem> = items
        .filterIsInstance(PickerItem::class.java)
        .filter { it.isSelected }
}
