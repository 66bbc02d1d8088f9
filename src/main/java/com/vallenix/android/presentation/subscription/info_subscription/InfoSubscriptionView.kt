/*
 * Single callback through which the info presenter hands the first plan, possibly null, to the
 * screen.
 */
package com.vallenix.android.presentation.subscription.info_subscription

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface InfoSubscriptionView : BaseSubscriptionView {
    fun setPlan(plan: Plan?)
}
