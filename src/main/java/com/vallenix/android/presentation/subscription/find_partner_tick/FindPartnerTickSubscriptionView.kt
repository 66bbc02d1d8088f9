/*
 * Callbacks the presenter uses to push the Kasha and its plans to the screen, and to ask for a
 * redraw after the selection changes.
 */
package com.vallenix.android.presentation.subscription.find_partner_tick

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface FindPartnerTickSubscriptionView : BaseSubscriptionView {
    fun setPlans(list: List<Plan>?)
    fun updatePlans()
    fun setKasha(kasha: Kasha?)
}
