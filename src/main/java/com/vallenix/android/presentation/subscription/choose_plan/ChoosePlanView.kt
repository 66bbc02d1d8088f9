/*
 * Callbacks that let the presenter give the plan-choice screen its plan list and ask it to redraw
 * selection changes.
 */
package com.vallenix.android.presentation.subscription.choose_plan

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface ChoosePlanView : BaseSubscriptionView {
    fun setPlans(list: List<Plan>?)
    fun updatePlans()
}
