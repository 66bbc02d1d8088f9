/*
 * Screen contract for the coin sheet, through which the presenter pushes the coin balance and the
 * plan list.
 */
package com.vallenix.android.presentation.subscription.coins_st

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface CoinsStFullView : BaseSubscriptionView {
    fun setCoinsCount(coins: Long)
    fun setPlans(list: List<Plan>?)
}
