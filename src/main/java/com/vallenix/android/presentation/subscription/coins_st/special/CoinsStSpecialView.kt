/*
 * Calls the presenter makes to fill the special offer screen with its plan and coin balance.
 */
package com.vallenix.android.presentation.subscription.coins_st.special

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface CoinsStSpecialView : BaseSubscriptionView {

    fun setPlan(plan: Plan)
    fun setCoinsCount(coins: Long)
}
