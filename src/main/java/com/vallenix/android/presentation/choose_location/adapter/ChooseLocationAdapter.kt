/*
 * Hosts one delegate for locations under view type 1001 and forwards the search query to it. A
 * blank query empties the list instead, and both cases redraw every row.
 */
package com.vallenix.android.presentation.choose_location.adapter

import com.vallenix.android.domain.location.LocationItem
import com.vallenix.android.presentation.common.adapter.BaseAdapter

class ChooseLocationAdapter(selector: (LocationItem) -> Unit) : BaseAdapter() {

    init {
        // 1001 is the view type served by the location delegate
        delegateAdapters.put(
            1001,
            ChooseLocationDelegateAdapter(selector)
        )
    }

    /**
     * Ids come from each item's hashCode, so equal items share an id. This is what the stable ids
     * enabled in the fragment rely on.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    fun setSearchQuery(text: String) {
        if (text.isNotEmpty()) {
            (delegateAdapters[1001] as? ChooseLocationDelegateAdapter)
                ?.setSearchQuery(text)
        }
        else {
            // An empty query clears the list rather than passing an empty string to the delegate.
            setItems(emptyList())
        }
        notifyDataSetChanged()
    }
}
