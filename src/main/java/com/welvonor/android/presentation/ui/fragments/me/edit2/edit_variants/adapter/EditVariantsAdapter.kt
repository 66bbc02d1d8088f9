/*
 * Lists EditVariant rows through one delegate registered under view type 1009, the value
 * EditVariant.getViewType returns, and passes each selection to select.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.adapter

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.adapter.delegate.EditVariantDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditVariant

class EditVariantsAdapter(val select: (EditVariant) -> Unit) : BaseAdapter() {

    init {
        delegateAdapters.put(1009, EditVariantDelegateAdapter(select))
    }

    override fun getItemId(position: Int): Long {
        // Every item must be an EditVariant, and its row id comes from the id-only hashCode.
        return (items[position] as EditVariant).hashCode().toLong()
    }
}
