/*
 * Adds the callbacks the presenter uses to deliver the plan list and to ask for a redraw after a
 * selection change.
 */
package com.vallenix.android.presentation.subscription.choose_subscription

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface ChooseSubscriptionView : BaseSubscriptionView {

    fun setPlans(plans: List<Plan>?)

    fun updatePlans()

}
