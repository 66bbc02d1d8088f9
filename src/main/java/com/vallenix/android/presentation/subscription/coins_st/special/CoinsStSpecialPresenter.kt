/*
 * Feeds the special offer screen. onCreate takes the Kasha from the bundle, passes its first plan
 * to the view and keeps the coin balance up to date until onDestroy. start begins the base
 * purchase flow for that plan.
 */
package com.vallenix.android.presentation.subscription.coins_st.special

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

class CoinsStSpecialPresenter @Inject constructor(
        getLocalAuthInteractor: GetLocalAuthInteractor,
        sendGPInfoInteractor: SendGPInfoInteractor,
        billingManager: BillingManager,
        analytics: Analytics,
        private val coinsDataManager: CoinsDataManager
) : BaseSubscriptionPresenter<CoinsStSpecialView>(getLocalAuthInteractor, sendGPInfoInteractor, billingManager, analytics) {

    private var disposable: Disposable? = null
    private var plan: Plan? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        kasha = savedInstanceState?.getParcelable("kasha")

        // Only the first plan is used. A null Kasha or an empty list leaves plan null, so setPlan
        // is never called and start does nothing.
        plan = kasha?.list?.firstOrNull()

        disposable = coinsDataManager.getBalanceObservable().subscribe {
            // Null balance values are skipped.
            it?.run {
                val balance = this.balance

                view?.setCoinsCount(balance)
            }
        }

        plan?.apply {
            view?.setPlan(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the balance updates reaching a view that is gone.
        disposable?.dispose()
        getLocalAuthInteractor.unsubscribe()
    }

    fun start() {
        plan?.let { startPurchaseFlow(it) }
    }
}
