/*
 * Adapter for the plan rows, drawn by a single delegate. The delegate gets the select callback, so
 * each row can report its Plan.
 */
package com.vallenix.android.presentation.subscription.select_subscription.adapter

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.subscription.select_subscription.adapter.delegate.SelectSubscriptionDelegateAdapter

class SelectSubscriptionAdapter(
        val select: (plan: Plan) -> Unit
) : BaseAdapter() {
    init {
        // 1008 is the view type of plan items
        delegateAdapters.put(1008, SelectSubscriptionDelegateAdapter(select))
    }
}
