/*
 * Reads a Kasha from the Bundle, takes its list of plans, flags them by position and hands them to
 * the view. Row taps come back through start, which calls the base class purchase flow with the
 * chosen Plan.
 */
package com.vallenix.android.presentation.subscription.select_subscription

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

import java.util.ArrayList

import javax.inject.Inject

class SelectSubscriptionPresenter @Inject constructor(
        getLocalAuthInteractor: GetLocalAuthInteractor,
        sendGPInfoInteractor: SendGPInfoInteractor,
        billingManager: BillingManager,
        analytics: Analytics
): BaseSubscriptionPresenter<SelectSubscriptionView>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics){

    private  var plans: ArrayList<Plan>? = null

    override fun onCreate(b: Bundle?) {
        kasha = b?.getParcelable("kasha")
        // Safe cast: if the list is not an ArrayList, plans is null, no flags are set and the view
        // ignores the null.
        plans = kasha?.list as? ArrayList<Plan>
        plans?.let{
            // Third plan is highlighted as best, fourth one offers a trial
            for((i, plan) in it.withIndex()){
                // With four plans, index 2 gets isBest and index 3 gets isTrial. With two plans,
                // neither flag is set on any plan.
                plan.isBest = i == 2
                plan.isTrial = i == 3
            }
        }
        // If no view is attached, the safe call skips it and the plans are not shown.
        view?.setPlans(plans)
    }

    override fun onDestroy() {
        getLocalAuthInteractor.unsubscribe()
    }

    fun start(plan: Plan) {
        startPurchaseFlow(plan)
    }
}
