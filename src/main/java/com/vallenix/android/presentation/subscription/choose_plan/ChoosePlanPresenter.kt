/*
 * Holds the plans of the Kasha given to the screen and tracks which one is selected through each
 * Plan's active flag. onCreate makes the first plan active and sends the list to the view.
 * setSelected keeps exactly one plan active, and start passes the first active plan to
 * startPurchaseFlow.
 */
package com.vallenix.android.presentation.subscription.choose_plan

import android.os.Bundle
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import javax.inject.Inject

class ChoosePlanPresenter @Inject constructor(getLocalAuthInteractor: GetLocalAuthInteractor,
                                              sendGPInfoInteractor: SendGPInfoInteractor,
                                              billingManager: BillingManager,
                                              analytics: Analytics)
    : BaseSubscriptionPresenter<ChoosePlanView>(
        getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    private var plans: ArrayList<Plan>? = null

    override fun onCreate(b: Bundle?) {
        kasha = b?.getParcelable<Kasha?>("kasha")
        // A missing Kasha leaves plans null.
        plans = kasha?.list as? ArrayList<Plan>
        plans?.run {
            // Preselects the first plan; a non-null empty list would throw here.
            this[0].active = true
        }
        view?.setPlans(plans)
    }

    override fun onDestroy() {
        getLocalAuthInteractor.unsubscribe()
    }

    fun start() {
        // Does nothing when plans is null or no plan is active.
        plans?.find { plan -> plan.active }?.let { startPurchaseFlow(it) }
    }

    fun setSelected(plan: Plan) {
        // Uses Plan equality, so every plan equal to the tapped one becomes active and all others
        // become inactive.
        plans?.forEach { it.active = it == plan }
        view?.updatePlans()
    }
}
