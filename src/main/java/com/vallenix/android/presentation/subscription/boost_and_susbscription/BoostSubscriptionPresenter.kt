/*
 * Reads the Kasha from the fragment's arguments, takes its list as the plans and pushes both to
 * the view in onCreate. Purchases are passed straight to the base class's startPurchaseFlow.
 */
package com.vallenix.android.presentation.subscription.boost_and_susbscription

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

import java.util.ArrayList

import javax.inject.Inject

class BoostSubscriptionPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics: Analytics
) :
    BaseSubscriptionPresenter<BoostSubscriptionView>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    /**
     * Stays null when kasha.list is not an ArrayList, because the as? cast fails, and the view
     * then receives null plans.
     */
    private var plans: ArrayList<Plan>? = null

    override fun onCreate(b: Bundle?) {
        // Same "kasha" key that BoostSubscriptionFragment.newInstance writes.
        kasha = b?.getParcelable("kasha")
        plans = kasha?.list as? ArrayList<Plan>
        // If no view is attached yet, neither setter is called.
        view?.apply {
            setKasha(kasha)
            setPlans(plans)
        }
    }

    fun start(plan: Plan) = startPurchaseFlow(plan)

    override fun onDestroy() {
        getLocalAuthInteractor.unsubscribe()
    }
}
