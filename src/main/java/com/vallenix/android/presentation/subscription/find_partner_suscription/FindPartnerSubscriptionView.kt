/*
 * Contract the presenter uses to hand the Kasha and its flagged plan list to the screen, and both
 * methods accept null.
 */
package com.vallenix.android.presentation.subscription.find_partner_suscription

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface FindPartnerSubscriptionView : BaseSubscriptionView {
    fun setPlans(list: List<Plan>?)
    fun setKasha(kasha: Kasha?)
}
