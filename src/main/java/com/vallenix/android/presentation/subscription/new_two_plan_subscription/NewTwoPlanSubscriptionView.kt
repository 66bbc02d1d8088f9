/*
 * View contract for the two-plan screen. The presenter pushes the plans once in onCreate, then
 * sets the button and description text on each selection. NewTwoPlanSubscriptionPresenter never
 * calls setKasha.
 */
package com.vallenix.android.presentation.subscription.new_two_plan_subscription

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface NewTwoPlanSubscriptionView : BaseSubscriptionView {

    fun setPlans(plans: List<Plan>?)

    fun setKasha(kasha: Kasha?)

    fun setButtonText(text: String)

    fun setDescription(text: String)
}
