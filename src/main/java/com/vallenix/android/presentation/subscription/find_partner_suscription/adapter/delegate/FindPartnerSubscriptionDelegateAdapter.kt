package com.vallenix.android.presentation.subscription.find_partner_suscription.adapter.delegate

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.choose_plan.adapter.delagate.PlanDelegateAdapter

/** A subscription plan row, as the plan chooser shows it. */
class FindPartnerSubscriptionDelegateAdapter(select: (Plan) -> Unit) : PlanDelegateAdapter(select)
