/*
 * Presenter for the two-plan screen. It keeps at most two plans from the kasha and marks one
 * active when the view reports a selection. It then starts a purchase for the active plan.
 */
package com.vallenix.android.presentation.subscription.new_two_plan_subscription

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

import javax.inject.Inject

class NewTwoPlanSubscriptionPresenter @Inject constructor(
        getLocalAuthInteractor: GetLocalAuthInteractor,
        sendGPInfoInteractor: SendGPInfoInteractor,
        billingManager: BillingManager,
        analytics: Analytics
) : BaseSubscriptionPresenter<NewTwoPlanSubscriptionView>(
        getLocalAuthInteractor,
        sendGPInfoInteractor,
        billingManager,
        analytics
) {

    private var plans: ArrayList<Plan>? = null

    override fun onCreate(b: Bundle?) {
        kasha = b?.getParcelable("kasha")
        // Keeps the first two plans, so a list of three becomes two. A null kasha or list gives an
        // empty list, so plans is never null after onCreate. The Plan objects are the same ones
        // held in kasha.list, so active flags set later show there too.
        plans = kasha?.list?.take(2)?.let { ArrayList(it) } ?: arrayListOf()
        view?.setPlans(plans)
    }

    override fun onDestroy() {
    }

    /**
     * Sets active on the plan at position and clears it on all the others. For example, position 1
     * activates the second plan and shows its description on the button and its offer below, with
     * "" used for nulls. An out-of-range position clears every flag and leaves the view text
     * unchanged.
     */
    fun selectPlan(position: Int) {
        plans?.forEachIndexed { index, plan ->
            if (index == position) {
                plan.active = true
                view?.setButtonText(plan.description ?: "")
                view?.setDescription(plan.offer ?: "")
            } else {
                plan.active = false
            }
        }
    }

    /**
     * Buys the first active plan. If no plan is active, as before any call to selectPlan, nothing
     * happens.
     */
    fun start() {
        plans?.firstOrNull {
            it.active
        }?.let {
            startPurchaseFlow(it)
        }
    }

}
