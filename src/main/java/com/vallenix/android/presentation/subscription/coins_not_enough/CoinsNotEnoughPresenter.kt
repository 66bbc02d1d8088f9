/*
 * Drives the popup shown when the user's coins are not enough. onCreate reads the kasha from the
 * arguments, hands its plans to the view and subscribes to the coin balance from CoinsDataManager.
 * A tapped plan goes into the shared startPurchaseFlow of BaseSubscriptionPresenter. onDestroy
 * ends the balance subscription, the base class's server send and any auth request that sendData
 * started.
 */
package com.vallenix.android.presentation.subscription.coins_not_enough

import android.os.Bundle
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CoinsNotEnoughPresenter @Inject constructor(
    getLocalAuthInteractor: GetLocalAuthInteractor,
    sendGPInfoInteractor: SendGPInfoInteractor,
    billingManager: BillingManager,
    analytics: Analytics,
    private val dataManager: CoinsDataManager
) : BaseSubscriptionPresenter<CoinsNotEnoughView>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    private var disposable: Disposable? = null

    override fun onCreate(arguments: Bundle?) {
        // The "kasha" key must match what the caller put in the Bundle; a missing bundle or key
        // leaves kasha null, and setPlans then gets null.
        kasha = arguments?.getParcelable("kasha")
        // Each balance update is shown until onDestroy; null balances are skipped.
        disposable = dataManager.getBalanceObservable().subscribe { balance ->
            balance?.let { view?.setCoinsCount(it.balance) }
        }
        view?.setPlans(kasha?.list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // disposable stays null when onCreate never ran, so nothing is disposed then.
        disposable?.dispose()
        // sendData starts this request when the screen is part of a funnel; dropping it keeps its
        // callbacks from reaching a closed router.
        getLocalAuthInteractor.unsubscribe()
    }

    fun start(plan: Plan) {
        startPurchaseFlow(plan)
    }
}
