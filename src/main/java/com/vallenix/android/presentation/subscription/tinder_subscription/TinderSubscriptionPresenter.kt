/*
 * Reads the kasha from the arguments bundle in onCreate, keeps its plan list and hands the list
 * and the kasha to the view. The view can buy a plan directly or by its position in that list.
 * Both routes end in the base presenter's startPurchaseFlow.
 */
package com.vallenix.android.presentation.subscription.tinder_subscription

import android.os.Bundle
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import javax.inject.Inject

class TinderSubscriptionPresenter @Inject constructor(
        getLocalAuthInteractor: GetLocalAuthInteractor,
        sendGPInfoInteractor: SendGPInfoInteractor, billingManager: BillingManager,
        analytics: Analytics
) : BaseSubscriptionPresenter<TinderSubscriptionView>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    private var plans: ArrayList<Plan>? = null

    override fun onCreate(b: Bundle?) {
        kasha = b?.getParcelable("kasha")
        // If the list is not an ArrayList the cast yields null, so the view receives null plans
        // and start by position does nothing.
        plans = kasha?.list as? ArrayList<Plan>
        view?.apply {
            setPlans(plans)
            setKasha(kasha)
        }
    }

    fun start(plan: Plan) {
        startPurchaseFlow(plan)
    }

    fun start(currentPos: Int) {
        // An out-of-range position is ignored: with 3 plans, position 3 gives null from getOrNull
        // and no purchase starts.
        plans?.getOrNull(currentPos)?.apply {
            start(this)
        }
    }

    override fun onDestroy() {
        getLocalAuthInteractor.unsubscribe()
    }

}
