package com.vallenix.android.presentation.subscription.congrats_coins

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

/**
 * The congratulations after coins were bought: the plan that was bought.
 */
interface CongratsCoinsView : BaseSubscriptionView {
    fun setPlan(plan: Plan?)
}
