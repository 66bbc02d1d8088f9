package com.vallenix.android.presentation.subscription.common

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.presentation.common.BasePresenter
import com.vallenix.android.presentation.subscription.SubscriptionRouter
import com.vallenix.android.presentation.utils.extension.transfromToHueviyError
import com.vallenix.android.presentation.utils.manager.billing.BillingInfo
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

/**
 * A paywall screen's presenter: buys a plan through the BillingManager, hands a purchase on to the
 * server, and leaves the screen for the next kasha or back to the caller.
 */
abstract class BaseSubscriptionPresenter<V : BaseSubscriptionView>(
    protected val getLocalAuthInteractor: GetLocalAuthInteractor,
    protected val sendGPInfoInteractor: SendGPInfoInteractor,
    protected val billingManager: BillingManager,
    protected val analytics: Analytics
) : BasePresenter<V, SubscriptionRouter>() {

    /** The paywall this screen shows, read from its arguments in onCreate. */
    var kasha: Kasha? = null

    /** Whether leaving the screen without a purchase is reported as a closed popup. */
    open fun mustSendEvent(): Boolean = true

    fun startPurchaseFlow(plan: Plan) {
        val sku = plan.sku ?: ""
        router?.pauseCoinsTimer()
        billingManager.startPurchaseFlow(
            BillingInfo(sku, plan.choosePurchaseType(), plan.price ?: -1.0, plan.currency ?: "", plan,
                kasha?.toKashaProperties(sku) ?: hashMapOf())
        )
    }

    /**
     * Sends the purchase to the server; an in-app item (coins) is consumed after the server took
     * it, a subscription shows the congratulations at once.
     */
    fun sendGpInfo(purchase: Purchase, billingInfo: BillingInfo) {
        view?.toggleProgress(true)
        sendGPInfoInteractor.execute(SendGPInfoInteractor.Params(purchase.originalJson, kasha?.popupType ?: "popups"), {
            view?.toggleProgress(false)
            if (billingInfo.subType == BillingClient.SkuType.INAPP) router?.startConsume(purchase, billingInfo)
            else router?.showCongratScreen(billingInfo.plan, kasha, it.getAvatar() ?: "")
        }, {
            view?.toggleProgress(false)
            view?.sendGpInfoError(purchase, billingInfo, transformToHueviyError(it))
        })
    }

    /** The coins of a consumed in-app purchase are the user's: the congratulations follow. */
    fun consumeGPItem(billingInfo: BillingInfo) {
        router?.showCongratScreen(billingInfo.plan, kasha, "")
    }

    /**
     * Leaves the paywall: a funnel hands the signed-in user on, then the activity closes.
     */
    open fun sendData(resultOk: Boolean = false) {
        if (!resultOk && mustSendEvent()) {
            analytics.sendEvent("app_google_popup_close", (kasha?.toKashaProperties() ?: hashMapOf()).apply { put("result", "close") })
        }
        if (router?.isVoronka() == true) {
            getLocalAuthInteractor.execute(null, {
                router?.sendData(it)
                router?.close(resultOk)
            }, { router?.close(resultOk) })
        } else {
            router?.close(resultOk)
        }
    }

    /** Shows the kasha that follows this one, or leaves when there is none. */
    fun sendDataOrNextKasha() {
        kasha?.next?.let { router?.showSubScreen(it) } ?: sendData()
    }

    /** Skips the next kasha (the one the screen's own button opens) for the one after it. */
    fun sendDataOrNextKashaInNextKasha() {
        kasha?.next?.next?.let { router?.showSubScreen(it) } ?: sendData()
    }

    fun transformToHueviyError(throwable: Throwable): ErrorUI = throwable.transfromToHueviyError()

    override fun onDestroy() {
        sendGPInfoInteractor.unsubscribe()
    }
}
