package com.vallenix.android.presentation.subscription.find_partner_tick.adapter

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.subscription.choose_plan.adapter.delagate.PlanDelegateAdapter
import com.vallenix.android.presentation.subscription.find_partner_tick.FindPartnerTickSubscriptionFragment

/**
 * The plans of the tick screen; a tap hands the plan and its position to select.
 */
class FindPartnerTickSubscriptionAdapter(
    val type: FindPartnerTickSubscriptionFragment.Type,
    select: (Plan, Int) -> Unit
) : BaseAdapter() {
    init {
        delegateAdapters.put(1008, PlanDelegateAdapter { plan -> select(plan, items.indexOf(plan)) })
    }
}
