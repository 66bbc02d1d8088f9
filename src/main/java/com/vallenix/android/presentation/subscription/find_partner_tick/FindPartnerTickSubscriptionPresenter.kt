/*
 * Holds the plans of the Kasha read from the creation bundle and keeps at most one of them flagged
 * active as the user selects. The fragment reads the selection back through getSelected and hands
 * it to start, which runs the base presenter's purchase flow.
 */
package com.vallenix.android.presentation.subscription.find_partner_tick

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

import javax.inject.Inject

class FindPartnerTickSubscriptionPresenter @Inject constructor(
        getLocalAuthInteractor: GetLocalAuthInteractor,
        sendGPInfoInteractor: SendGPInfoInteractor,
        billingManager: BillingManager,
        analytics: Analytics
) : BaseSubscriptionPresenter<FindPartnerTickSubscriptionView>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    private var plans: ArrayList<Plan>? = null

    override fun onCreate(b: Bundle?) {
        kasha = b?.getParcelable("kasha")
        // A missing kasha leaves plans null.
        plans = kasha?.list as? ArrayList<Plan>
        view?.setKasha(kasha)
        view?.setPlans(plans)
    }

    fun setSelected(plan: Plan) {
        // Single selection: a plan stays active only if it equals the chosen one, so picking B
        // among A, B and C leaves only B active.
        plans?.forEach { it.active = it == plan }
        view?.updatePlans()
    }

    fun getSelected() = plans?.firstOrNull { it.active }

    fun start(plan: Plan) {
        startPurchaseFlow(plan)
    }

    override fun onDestroy() {
        getLocalAuthInteractor.unsubscribe()
    }
}
