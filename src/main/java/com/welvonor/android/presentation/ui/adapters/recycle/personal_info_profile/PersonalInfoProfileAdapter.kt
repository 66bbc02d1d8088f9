/*
 * Shows personal-info rows that can grow and shrink. expand appends rows and clears the collapsed
 * flag, and collapse trims the list back to a given count and sets the flag.
 */
package com.welvonor.android.presentation.ui.adapters.recycle.personal_info_profile

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.presentation.ui.adapters.recycle.AdapterKeys
import com.welvonor.android.presentation.ui.adapters.recycle.personal_info_profile.delegate.PersonalInfoProfileDelegateAdapter

class PersonalInfoProfileAdapter : BaseAdapter() {

    init {
        delegateAdapters.put(
            AdapterKeys.PERSONAL_INFO_ITEM,
            PersonalInfoProfileDelegateAdapter()
        )
    }

    var collapsed = true

    fun expand(items: List<ViewType>) {
        collapsed = false
        // The new rows go after the existing ones; nothing is cleared first.
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun collapse(collapseCount: Int) {
        collapsed = true
        // This drops every item from index collapseCount onward. A count equal to size removes
        // nothing, and one above size throws.
        with(this.items) { subList(collapseCount, size).clear() }
        notifyDataSetChanged()
    }
}
