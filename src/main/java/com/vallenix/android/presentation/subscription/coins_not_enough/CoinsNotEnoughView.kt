package com.vallenix.android.presentation.subscription.coins_not_enough

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

/**
 * The popup shown when the coins are not enough: the balance and the plans that top it up.
 */
interface CoinsNotEnoughView : BaseSubscriptionView {
    fun setCoinsCount(coins: Long)
    fun setPlans(list: List<Plan>?)
}
