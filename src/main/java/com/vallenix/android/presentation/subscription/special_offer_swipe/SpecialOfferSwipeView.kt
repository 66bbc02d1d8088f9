/*
 * The contract the swipe offer presenter uses to hand its screen the kasha and the chosen plan;
 * either may be null.
 */
package com.vallenix.android.presentation.subscription.special_offer_swipe

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface SpecialOfferSwipeView : BaseSubscriptionView {

    fun setKasha(kasha: Kasha?)
    fun setPlan(plan: Plan?)
}
