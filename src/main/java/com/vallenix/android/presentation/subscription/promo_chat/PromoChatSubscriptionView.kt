/*
 * Contract the promo presenter uses to hand the loaded kasha and its first plan to the screen.
 * Both values may be null.
 */
package com.vallenix.android.presentation.subscription.promo_chat

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface PromoChatSubscriptionView: BaseSubscriptionView {
    fun setPlan(plan: Plan?)
    fun setKashaProperties(kasha: Kasha?)
}
