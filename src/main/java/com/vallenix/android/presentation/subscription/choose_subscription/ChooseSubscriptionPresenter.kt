/*
 * Holds a Kasha's plan list and tracks the chosen plan through each Plan's active flag. onCreate
 * reads the Kasha from the bundle, marks the first plan active and hands the list to the view.
 * setSelected moves the flag, and start passes the active plan to the base presenter's purchase
 * flow.
 */
package com.vallenix.android.presentation.subscription.choose_subscription

import android.os.Bundle
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import javax.inject.Inject

class ChooseSubscriptionPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics: Analytics
) : BaseSubscriptionPresenter<ChooseSubscriptionView>(
        getLocalAuthInteractor,
        sendGPInfoInteractor,
        billingManager,
        analytics
) {

    private var plans: ArrayList<Plan>? = null

    override fun onCreate(b: Bundle?) {
        kasha = b?.getParcelable<Kasha>("kasha")
        // plans stays null when the Kasha's list is not an ArrayList, and then the view receives
        // null. Marking the first plan active lets start buy something without any tap.
        plans = (kasha?.list as? ArrayList<Plan>)?.apply {
            get(0).active = true
        }
        view?.setPlans(plans)
    }

    override fun onDestroy() {
        getLocalAuthInteractor.unsubscribe()
    }

    fun start() {
        // When no plan is active, start does nothing.
        plans?.find { it.active }
                ?.let {
                    startPurchaseFlow(it)
                }
    }

    fun setSelected(plan: Plan) {
        plans?.forEach {
            // Matches by equals, so if two plans compare equal to the chosen one, both become
            // active.
            it.active = it == plan
        }

        view?.updatePlans()
    }
}
