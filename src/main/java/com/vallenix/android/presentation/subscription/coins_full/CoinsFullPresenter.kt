/*
 * Presenter for the full coins screen. In onCreate it reads the "kasha" parcelable, builds the
 * plan list with the free bundle at the front, and keeps the shown coin balance live through a
 * subscription to CoinsDataManager. When the user picks a plan, start routes a "free" plan to a
 * free-coins claim and any other plan to the purchase flow inherited from the base presenter.
 * onCreate must run before start, because it sets kasha and plans. onDestroy ends the balance
 * subscription.
 */
package com.vallenix.android.presentation.subscription.coins_full

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.common.AceBus
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.GetFreeCoins
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.communication.event.UpdateUserEvent
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class CoinsFullPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics: Analytics,
    private val coinsDataManager: CoinsDataManager,
    private val getFreeCoins: GetFreeCoins
) : BaseSubscriptionPresenter<CoinsFullView>(
    getLocalAuthInteractor,
    sendGPInfoInteractor,
    billingManager,
    analytics
) {

    private var plans: ArrayList<Plan>? = null
    private var disposable: Disposable? = null

    override fun onCreate(bundle: Bundle?) {
        kasha = bundle?.getParcelable("kasha")
        plans = kasha?.list as ArrayList<Plan>?
        kasha?.freeBundle?.let { plans?.add(0, it) }
        // The subscription is kept so onDestroy can dispose it. Null balances are skipped and
        // never clear the counter.
        disposable = coinsDataManager.getBalanceObservable().subscribe { balance ->
            balance?.let { view?.setCoinsCount(balance.balance) }
        }
        view?.setPlans(plans)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        getLocalAuthInteractor.unsubscribe()
    }

    fun start(plan: Plan) {
        // Only the exact value "free" goes to the claim. Any other viewType, including null,
        // starts a paid purchase.
        when (plan.viewType) {
            "free" -> getFreeCoins(plan)
            else -> startPurchaseFlow(plan)
        }
    }


    private fun getFreeCoins(plan: Plan) {
        // If the "coins" feature is missing, nothing happens: no progress indicator and no
        // callback.
        plan.features?.get("coins")?.toInt()?.let { coins ->
            view?.toggleProgress(true)
            getFreeCoins.execute(coins, {
                // Posting UpdateUserEvent lets other subscribers refresh the user after coins are
                // granted. Both branches hide the progress indicator.
                AceBus.bus.post(UpdateUserEvent())
                view?.freeCoinsSuccess()
                view?.toggleProgress(false)
            }, {
                view?.freeCoinsError(transformToHueviyError(it))
                view?.toggleProgress(false)
            })
        }
    }

}
