/*
 * Registers one delegate under key 1008 in the base adapter's delegateAdapters map and passes the
 * select callback on, so each Plan row can report a tap.
 */
package com.vallenix.android.presentation.subscription.choose_plan.adapter

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.subscription.choose_plan.adapter.delagate.PlanDelegateAdapter

class PlanAdapter(select: (Plan) -> Unit) : BaseAdapter() {
    init {
        delegateAdapters.put(1008, PlanDelegateAdapter(select))
    }
}
