/*
 * Reads the Kasha from the incoming bundle, flags its plans and pushes both to the view, then
 * starts the base purchase flow for whichever plan the user picks.
 */
package com.vallenix.android.presentation.subscription.find_partner_suscription

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

import javax.inject.Inject

class FindPartnerSubscriptionPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics: Analytics
) : BaseSubscriptionPresenter<FindPartnerSubscriptionView>(
    getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics
) {
    private var plans: ArrayList<Plan>? = null
    override fun onCreate(b: Bundle?) {
        kasha = b?.getParcelable<Kasha>("kasha")
        // The first plan carries the trial, the third one is marked as best
        plans = (kasha?.list as? ArrayList<Plan>)?.also {
            it.forEachIndexed { i, p ->
                p.isBest = i == 2
                p.isTrial = i == 0
            }
        }
        // Skipped when no view is attached, and setKasha runs before setPlans.
        view?.run {
            setKasha(kasha)
            setPlans(plans)
        }
    }

    fun start(plan: Plan) {
        startPurchaseFlow(plan)
    }

    override fun onDestroy() {
        getLocalAuthInteractor.unsubscribe()
    }

}
