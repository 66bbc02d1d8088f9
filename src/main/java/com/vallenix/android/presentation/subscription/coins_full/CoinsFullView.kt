/*
 * Callbacks the coins presenter drives: balance updates, the plan list (which may be null) and the
 * result of a free-coins claim.
 */
package com.vallenix.android.presentation.subscription.coins_full

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface CoinsFullView: BaseSubscriptionView {
    fun setCoinsCount(coins: Long)
    fun setPlans(list: List<Plan>?)
    fun freeCoinsSuccess()
    fun freeCoinsError(error: ErrorUI)
}
