/*
 * Contract the special offer presenter uses to hand the fragment its kasha and first plan, either
 * possibly null.
 */
package com.vallenix.android.presentation.subscription.coins_special

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface CoinsSpecialView : BaseSubscriptionView {
    fun setPlan(plan: Plan?)
    fun setKashaProperties(kasha: Kasha?)
}
