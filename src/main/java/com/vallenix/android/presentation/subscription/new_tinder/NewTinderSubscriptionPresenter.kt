/*
 * Presenter for a subscription screen. It reads a kasha from the arguments bundle, passes its
 * plans and the kasha to the view, and starts a purchase for the plan at currentPos when asked. A
 * selection is only an index into the stored plan list, so the view must set currentPos before
 * start() can do anything.
 */
package com.vallenix.android.presentation.subscription.new_tinder

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

import javax.inject.Inject

class NewTinderSubscriptionPresenter @Inject constructor(
        getLocalAuthInteractor: GetLocalAuthInteractor,
        sendGPInfoInteractor: SendGPInfoInteractor,
        billingManager: BillingManager,
        analytics: Analytics
) : BaseSubscriptionPresenter<NewTinderSubscriptionView>(
        getLocalAuthInteractor,
        sendGPInfoInteractor,
        billingManager,
        analytics
) {

    /**
     * Index of the chosen plan. At -1 or any out-of-range value, getOrNull yields null, so start()
     * does nothing and getCurrentPlan() returns null.
     */
    var currentPos = -1
    private var plans: ArrayList<Plan>? = null

    override fun onCreate(b: Bundle?) {
        kasha = b?.getParcelable("kasha")
        // This is a safe cast. If kasha is null or its list is not an ArrayList, plans becomes
        // null and the view receives null.
        plans = kasha?.list as? ArrayList<Plan>
        view?.setPlans(plans)
        view?.setKasha(kasha)
    }

    private fun start(plan: Plan) {
        startPurchaseFlow(plan)
    }

    fun start() {
        plans?.getOrNull(currentPos)?.let {
            start(it)
        }
    }

    fun getCurrentPlan(): Plan? = plans?.getOrNull(currentPos)

    /**
     * Only unsubscribes the auth interactor held by the base presenter.
     */
    override fun onDestroy() {
        getLocalAuthInteractor.unsubscribe()
    }
}
