/*
 * The screen contract the special offer presenter drives: kasha-level display settings and the
 * chosen plan, either possibly null.
 */
package com.vallenix.android.presentation.subscription.special_offer

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface SpecialOfferView: BaseSubscriptionView {
    fun setPlan(plan: Plan?)
    fun setKashaProperties(kasha: Kasha?)
}
