/*
 * Binds complaint categories to a list through one delegate registered under key 1, and hands each
 * chosen category to the listener given to the constructor.
 */
package com.welvonor.android.presentation.ui.adapters.recycle.complaint

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.welvonor.android.presentation.ui.adapters.recycle.complaint.delegate.ComplaintCategoryDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.complaint.model.ComplaintCategory

class ComplaintCategoryAdapter(complaintCategoryAdapterListener: ComplaintCategoryAdapterListener) :
    BaseAdapter() {

    init {
        // The delegate is keyed by the literal 1 rather than an AdapterKeys constant, so the items
        // this adapter shows must match that key.
        delegateAdapters.put(
            1,
            ComplaintCategoryDelegateAdapter(complaintCategoryAdapterListener)
        )
    }

    interface ComplaintCategoryAdapterListener {
        fun select(complaint: ComplaintCategory)
    }
}
