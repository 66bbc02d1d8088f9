/*
 * The contract TinderSubscriptionPresenter uses to give its screen the plan list and the kasha;
 * both may be null.
 */
package com.vallenix.android.presentation.subscription.tinder_subscription

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface TinderSubscriptionView : BaseSubscriptionView {

    fun setPlans(plans: List<Plan>?)
    fun setKasha(kasha: Kasha?)
}
