package com.vallenix.android.presentation.subscription.select_subscription.adapter.delegate

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.choose_plan.adapter.delagate.PlanDelegateAdapter

/** A subscription plan row, as the plan chooser shows it. */
class SelectSubscriptionDelegateAdapter(select: (Plan) -> Unit) : PlanDelegateAdapter(select)
