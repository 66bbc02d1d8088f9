/*
 * Adds to the base subscription view a call that takes the plans to list, which may be null.
 */
package com.vallenix.android.presentation.subscription.select_subscription

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface SelectSubscriptionView : BaseSubscriptionView{
    fun setPlans(list: List<Plan>?)
}
