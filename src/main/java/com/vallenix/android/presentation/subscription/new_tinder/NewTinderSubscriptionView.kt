/*
 * View contract for this screen: the presenter's onCreate pushes the plan list and then the kasha,
 * and either one may be null.
 */
package com.vallenix.android.presentation.subscription.new_tinder

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView

interface NewTinderSubscriptionView : BaseSubscriptionView {

    fun setPlans(plans: List<Plan>?)

    fun setKasha(kasha: Kasha?)
}
