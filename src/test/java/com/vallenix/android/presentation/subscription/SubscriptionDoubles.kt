/*
 * Records what the subscription presenters do, in place of their screens and activity.
 * ScreenRecord implements every screen view and turns each call into a line in shown. RouteRecord
 * is both the router and the BillingManager listener: it records routes and billing errors and
 * forwards purchase and consume results to the attached presenter. SubscriptionKit builds the
 * shared pieces, and attach() must run before any purchase, since RouteRecord.presenter is
 * lateinit.
 */
package com.vallenix.android.presentation.subscription

import android.app.Activity
import android.os.Bundle
import com.android.billingclient.api.Purchase
import com.vallenix.android.VallenixWiring
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.purchase.GetFreeCoins
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor
import com.vallenix.android.domain.subscription.random_user.model.RandomUser
import com.vallenix.android.presentation.di.module.data.DataModule
import com.vallenix.android.presentation.subscription.choose_plan.ChoosePlanView
import com.vallenix.android.presentation.subscription.coins_full.CoinsFullPresenter
import com.vallenix.android.presentation.subscription.coins_full.CoinsFullView
import com.vallenix.android.presentation.subscription.coins_special.CoinsSpecialView
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.subscription.selected_women_subscription.SelectedWomenSubscriptionView
import com.vallenix.android.presentation.utils.manager.billing.BillingError
import com.vallenix.android.presentation.utils.manager.billing.BillingInfo
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import org.robolectric.Robolectric

/**
 * Stands for the subscription screens: writes down what their presenters show, one line each.
 */
class ScreenRecord : CoinsFullView, com.vallenix.android.presentation.subscription.coins_st.CoinsStFullView, CoinsSpecialView, ChoosePlanView, SelectedWomenSubscriptionView {
    /**
     * One line per view call, in call order; tests wait on a line being present or check the last
     * one.
     */
    val shown = mutableListOf<String>()
    /**
     * The list from the last setPlans call; tests pick plans from it and read their active flags.
     */
    var shownPlans: List<Plan>? = null
    /**
     * Holds the last error from free coins, hot users or crediting a purchase, whichever came
     * last.
     */
    var error: ErrorUI? = null

    override fun setCoinsCount(coins: Long) { shown += "balance $coins" }
    /**
     * Rows without a sku are listed by their viewType.
     */
    override fun setPlans(list: List<Plan>?) { shownPlans = list; shown += "plans ${list?.map { it.sku ?: it.viewType }}" }
    override fun updatePlans() { shown += "plans updated" }
    override fun freeCoinsSuccess() { shown += "free coins" }
    override fun freeCoinsError(error: ErrorUI) { this.error = error; shown += "free coins error" }
    override fun setPlan(plan: Plan?) { shown += "plan ${plan?.sku}" }
    override fun setKashaProperties(kasha: Kasha?) { shown += "kasha ${kasha?.type}" }
    override fun setHotUsers(list: List<RandomUser>) { shown += "hot users ${list.map { "${it.name}, ${it.age}" }}" }
    override fun setHotUsersError(errorUI: ErrorUI) { error = errorUI; shown += "hot users error" }
    override fun sendGpInfoError(purchase: Purchase, billingInfo: BillingInfo, errorUI: ErrorUI) {
        // PurchaseTest waits for this line when the server refuses to credit a purchase.
        error = errorUI; shown += "purchase not credited"
    }
    /**
     * Both are no-ops, because in these tests consuming goes through RouteRecord.startConsume.
     */
    override fun sendGPInfo(purchase: Purchase, billingInfo: BillingInfo) = Unit
    override fun consumeGPItem(purchase: Purchase, billingInfo: BillingInfo) = Unit
    override fun logOut() = Unit
}

/**
 * Stands for SubscriptionActivity: the listener of its BillingManager and the router of its
 * screens, handing billing results to the shown screen's presenter as the activity and
 * BaseSubscriptionFragment do; writes down the rest.
 */
class RouteRecord(private val voronka: Boolean = false) : SubscriptionRouter, BillingManager.BillingUpdatesListener {
    val routes = mutableListOf<String>()
    val errors = mutableListOf<BillingError>()
    /**
     * Set by SubscriptionKit.attach; a billing callback before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: BaseSubscriptionPresenter<*>
    /**
     * Set by SubscriptionKit as soon as it builds the BillingManager, so startConsume can reach
     * it.
     */
    lateinit var billingManager: BillingManager

    override fun close(resultOk: Boolean) { routes += "close ok=$resultOk" }
    override fun back() { routes += "back" }
    override fun pauseCoinsTimer() { routes += "timer paused" }
    override fun isVoronka(): Boolean = voronka
    override fun sendData(auth: Auth) { routes += "user ${auth.userId} handed on" }
    override fun showSubScreen(kasha: Kasha?) { routes += "screen ${kasha?.type}" }
    override fun setCanClose(canClose: Boolean) = Unit
    /**
     * Records the route first, then asks the BillingManager to consume; success comes back through
     * onConsumeSuccess.
     */
    override fun startConsume(purchase: Purchase, billingInfo: BillingInfo) {
        routes += "consume ${purchase.sku}"
        billingManager.consume(purchase, billingInfo)
    }
    override fun showCongratScreen(plan: Plan?, kasha: Kasha?, url: String) { routes += "congrats ${plan?.sku}" }
    override fun setCustomBack(custom: Boolean) = Unit
    override fun isTransparent(): Boolean = false
    override fun closeCustom(processNext: Boolean) { routes += "close custom" }

    override fun onBillingClientSetupFinished(saveInstance: Bundle?) = Unit
    override fun onConsumeSuccess(purchase: Purchase, billingInfo: BillingInfo) = presenter.consumeGPItem(billingInfo)
    /**
     * Records the sku from billingInfo even when purchase is null, but only a non-null purchase is
     * passed on to be credited.
     */
    override fun onPurchaseSuccess(purchase: Purchase?, billingInfo: BillingInfo) {
        routes += "bought ${billingInfo.sku}"
        purchase?.let { presenter.sendGpInfo(it, billingInfo) }
    }
    override fun onPurchasesUpdated(purchases: List<Purchase>) { routes += "owned ${purchases.map { it.sku }}" }
    /**
     * Each error is kept whole for assertions and also recorded as a route.
     */
    override fun onErrorOccurred(error: BillingError) { errors += error; routes += "billing error ${error.response}" }
}

/** The pieces every subscription presenter takes, made as DataModule and the activity make them. */
class SubscriptionKit(val wiring: VallenixWiring, val router: RouteRecord = RouteRecord()) {
    private val data = DataModule()
    /**
     * A plain activity set up by Robolectric, which serves as the BillingManager's context and for
     * reading strings.
     */
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * also stores the manager in the router, which needs it for startConsume.
     */
    val billingManager = BillingManager(activity, router).also { router.billingManager = it }
    val getLocalAuth = GetLocalAuthInteractor(wiring.uiScheduler, wiring.uiScheduler, wiring.authProvider)
    val purchaseProvider = data.providePurchaseProvider(wiring.apiService)
    val sendGPInfo = SendGPInfoInteractor(wiring.jobScheduler, wiring.uiScheduler, purchaseProvider,
        data.provideUserAvatart(wiring.apiService))
    val getKasha = GetKashaInteractor(wiring.jobScheduler, wiring.uiScheduler, data.provideKashaProvider(wiring.apiService))
    val randomUsersProvider = data.providesRandomUsersProvider(wiring.apiService)

    /** The presenter with its screen and router, as BaseSubscriptionFragment attaches them. */
    fun <P : BaseSubscriptionPresenter<*>> attach(presenter: P, screen: ScreenRecord): P = presenter.apply {
        // The cast is unchecked because of erasure; it works because ScreenRecord implements all
        // the subscription views.
        @Suppress("UNCHECKED_CAST")
        (this as BaseSubscriptionPresenter<ScreenRecord>).setView(screen)
        setRouter(this@SubscriptionKit.router)
        // The router forwards billing results to the most recently attached presenter only.
        this@SubscriptionKit.router.presenter = this
    }

    /**
     * Puts the kasha in a new Bundle under the key kasha, passed to the presenter's onCreate.
     */
    fun arguments(kasha: Kasha) = Bundle().apply { putParcelable("kasha", kasha) }
}

/** The coins shop's presenter over [billingManager], as its subcomponent in SubscriptionModule makes it. */
fun VallenixWiring.coinsShop(billingManager: BillingManager): CoinsFullPresenter {
    // Builds its own DataModule; the same purchase provider backs both SendGPInfoInteractor and
    // GetFreeCoins.
    val data = DataModule()
    val purchases = data.providePurchaseProvider(apiService)
    return CoinsFullPresenter(GetLocalAuthInteractor(uiScheduler, uiScheduler, authProvider),
        SendGPInfoInteractor(jobScheduler, uiScheduler, purchases, data.provideUserAvatart(apiService)), billingManager,
        analytics, coinsDataManager, GetFreeCoins(jobScheduler, uiScheduler, purchases))
}
