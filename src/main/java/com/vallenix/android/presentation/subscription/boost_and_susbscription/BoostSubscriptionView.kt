/*
 * Contract through which the presenter pushes the Kasha and its plans to the screen; both
 * arguments may be null.
 */
package com.vallenix.android.presentation.subscription.boost_and_susbscription

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface BoostSubscriptionView : BaseSubscriptionView {
    fun setPlans(plans: List<Plan>?)
    fun setKasha(kasha: Kasha?)
}
