/*
 * Routes history-call rows to two delegates keyed by the view type each HistoryCallItemModel
 * returns: call rows get the call and select callbacks, while the top-profile row gets only
 * topUsers.
 */
package com.welvonor.android.presentation.ui.fragments.history_calls.adapter

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.welvonor.android.presentation.ui.fragments.history_calls.adapter.delegate.HistoryCallDelegateAdapter1
import com.welvonor.android.presentation.ui.fragments.history_calls.adapter.delegate.HistoryCallDelegateAdapter2
import com.welvonor.android.presentation.ui.fragments.history_calls.model.HistoryCallItemModel

class HistoryCallsAdapter(call: (HistoryCallItemModel) -> Unit, select: (HistoryCallItemModel) -> Unit, topUsers: () -> Unit) : BaseAdapter() {

    init {
        delegateAdapters.put(HistoryCallItemModel.ADAPTER_TYPE_1, HistoryCallDelegateAdapter1(call, select))
        // Key 2 matches getViewType for TOP_PROFILE items, so that row never reaches the first
        // delegate.
        delegateAdapters.put(HistoryCallItemModel.ADAPTER_TYPE_2, HistoryCallDelegateAdapter2(topUsers))
    }
}
