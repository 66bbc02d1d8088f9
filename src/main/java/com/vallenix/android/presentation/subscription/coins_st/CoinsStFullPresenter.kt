/*
 * Holds the plan list and the selected plan for the coin sheet, and starts purchases for it.
 * onCreate reads the kasha from the bundle, preselects the first plan and marks it active,
 * subscribes to the coin balance and hands the plans to the view. The fragment changes currentPlan
 * when a row is tapped, and start buys whichever plan is current.
 */
package com.vallenix.android.presentation.subscription.coins_st

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class CoinsStFullPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics: Analytics,
    private val coinsDataManager: CoinsDataManager
) : BaseSubscriptionPresenter<CoinsStFullView>(
    getLocalAuthInteractor,
    sendGPInfoInteractor,
    billingManager,
    analytics
) {

    private lateinit var plans: ArrayList<Plan>

    var currentPlan: Plan? = null

    private var disposable: Disposable? = null

    override fun onCreate(b: Bundle?) {
        kasha = b?.getParcelable<Kasha>("kasha")
        // A missing kasha leaves the plan list empty.
        plans = kasha?.list as? ArrayList<Plan> ?: arrayListOf()
        currentPlan = plans.firstOrNull()
        plans.firstOrNull()?.active = true

        disposable =
            coinsDataManager.getBalanceObservable()
                .subscribe {
                    // A null balance update is skipped rather than shown as zero.
                    view?.setCoinsCount(it?.balance ?: return@subscribe)
                }

        view?.setPlans(plans)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends the balance subscription taken in onCreate.
        disposable?.dispose()
        getLocalAuthInteractor.unsubscribe()
    }

    fun start() {
        currentPlan?.let {
            startPurchaseFlow(it)
        }
    }

}
