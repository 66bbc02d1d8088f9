package com.vallenix.android.presentation.subscription.choose_subscription.adapter.delagate

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.choose_plan.adapter.delagate.PlanDelegateAdapter

/** A subscription plan row, as the plan chooser shows it. */
class SubscriptionDelegateAdapter(select: (Plan) -> Unit) : PlanDelegateAdapter(select)
