package com.vallenix.android.presentation.subscription.h_funnel_subscription

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.random_user.model.RandomUser
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

/**
 * The paywall at the end of the H funnel: its plans and the people waiting behind it.
 */
interface HFunnelSubscriptionView : BaseSubscriptionView {
    fun setPlans(plans: List<Plan>?)
    fun loadedRandomUsers(randomUsers: List<RandomUser>)
}
