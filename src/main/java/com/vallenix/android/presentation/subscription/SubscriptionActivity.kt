/*
 * Hosts a subscription and coins purchase flow. It builds the first screen from the Kasha extra
 * through the factory and relays BillingManager callbacks to the first attached subscription
 * fragment or view in fragment-manager order. Back presses and custom closes are handed to that
 * fragment's presenter, gated by the canClose and customBack flags. A shared CoinsScreenTimer gets
 * a completion callback in initViews that closes the coins screen, and that callback is removed in
 * onDestroy. The companion builds launch intents, and the extras it sets decide the result code,
 * the exit animation and which congrats fragment is shown.
 */
package com.vallenix.android.presentation.subscription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.R
import com.vallenix.android.common.AceBus
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.common.BaseActivity
import com.vallenix.android.presentation.common.fragment.BaseFragment
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionPresenter
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionView
import com.vallenix.android.presentation.subscription.common.CoinsScreen
import com.vallenix.android.presentation.subscription.congrats_coins.CongratsCoinsFragment
import com.vallenix.android.presentation.subscription.congrats_coins.CongratsCoinsNotFullFragment
import com.vallenix.android.presentation.subscription.find_partner_suscription.FindPartnerSubscriptionFragment
import com.vallenix.android.presentation.subscription.util.CoinsScreenTimer
import com.vallenix.android.presentation.utils.communication.Communicator
import com.vallenix.android.presentation.utils.communication.event.UpdateUserEvent
import com.vallenix.android.presentation.utils.extension.snack
import com.vallenix.android.presentation.utils.manager.billing.BillingError
import com.vallenix.android.presentation.utils.manager.billing.BillingInfo
import com.vallenix.android.presentation.utils.manager.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.facebook.CallbackManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_subscription.*

class SubscriptionActivity: BaseActivity(), SubscriptionRouter,
    BillingManager.BillingUpdatesListener {

    // Builds the fragment for a given Kasha; showSubScreen asks it twice for the same value.
    @Inject
    lateinit var subscriptionFactory: SubscriptionFactory

    @Inject
    lateinit var communicator: Communicator

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var coinsScreenTimer: CoinsScreenTimer

    // When false, onBackPressed ignores the back key entirely; it is changed only through
    // setCanClose.
    private var canClose = true

    // When true, back uses the default activity behaviour instead of handing the decision to the
    // current subscription presenter.
    private var customBack = false

    override fun layoutId(): Int {
        return R.layout.activity_subscription
    }

    // Facebook SDK callback manager; onActivityResult forwards every result to it.
    private val callbackManager = CallbackManager.Factory.create()

    override fun initViews(savedInstanceState: Bundle?) {
        // Records this activity's class name in progressPrefs only when the IS_VORONKA extra is
        // true or absent, because it defaults to true.
        if (isVoronka()) {
            progressPrefs.currentActivity = this.javaClass.name
        }
        // The connection is started before the first screen is shown, and the saved state is
        // passed to the manager.
        billingManager.connect(savedInstanceState)
        // A missing KASHA extra yields null, and showSubScreen then shows nothing.
        showSubScreen(intent.getParcelableExtra(KASHA))
        AceBus.bus.post(UpdateUserEvent())
        // The same lambda reference is removed in onDestroy, so the timer stops holding this
        // activity once it is destroyed.
        coinsScreenTimer.listComplete.add(completeTimer)
    }

    override fun showSubScreen(kasha: Kasha?) {
        kasha?.let {
            // The timer starts only for a CoinsScreen fragment whose popupType contains
            // "nomoneyPopups"; when it completes, completeTimer animates that coins screen closed.
            if (subscriptionFactory.getFragmentByKasha(it) is CoinsScreen) {
                it.popupType?.let { popup ->
                    if (popup.contains("nomoneyPopups")) {
                        coinsScreenTimer.startTimer()
                    }
                }
            }
            // The factory result is cast to BaseFragment, and canReturn fills the third
            // showFragment argument, which showCongratScreen sets to false.
            val fragment =
                subscriptionFactory.getFragmentByKasha(it) as BaseFragment<BaseSubscriptionPresenter<*>>
            showFragment(fragment, container, it.canReturn, true)
        }
    }

    override fun sendData(auth: Auth) {
        // Sends the Auth through the communicator under a login action string.
        communicator.send(auth, "com.android.ace.ACTION_USER_LOGIN")
    }

    /**
     * Close activity with subscription
     * */
    override fun close(resultOk: Boolean) {
        // RESULT_CANCELED is returned only when resultOk is false and the launch set IS_RESULT;
        // for example, close(false) after startActivity still returns RESULT_OK.
        val RESULT = if (!resultOk && intent.getBooleanExtra(IS_RESULT, false)) Activity.RESULT_CANCELED else Activity.RESULT_OK
        setResult(RESULT)
        finish()
        // Transparent launches use a fade for the exit transition, applied right after finish.
        if (intent.getBooleanExtra(IS_TRANSPARENT, false)) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun closeCustom(processNext: Boolean) {
        // Takes the first subscription fragment that is not detached, in fragment-manager order.
        val fragment = supportFragmentManager.fragments.asSequence()
            .filter { it is BaseSubscriptionFragment<*, *> && !it.isDetached }
            .map { it as BaseSubscriptionFragment<*, *>}
            .firstOrNull()

        // If no fragment is found, the safe call does nothing. A FindPartner screen always uses
        // its next-Kasha call, whatever processNext is.
        if (fragment is FindPartnerSubscriptionFragment || fragment == null) {
            (fragment as FindPartnerSubscriptionFragment?)?.presenter?.
                sendDataOrNextKashaInNextKasha()
        } else {
            // processNext chooses between moving on to the next Kasha and only sending data.
            if (processNext) {
                (fragment?.presenter as BaseSubscriptionPresenter<*>?)?.sendDataOrNextKasha()
            } else {
                (fragment?.presenter as BaseSubscriptionPresenter<*>?)?.sendData()
            }
        }
    }

    // Runs when the coins timer completes, and passes null to animClose.
    private fun closeCoinsScreen() {
        val fragment = supportFragmentManager.fragments.asSequence()
            .filter { it is BaseSubscriptionFragment<*, *> && !it.isDetached && it is CoinsScreen }
            .map { it as CoinsScreen}
            .firstOrNull()
        fragment?.animClose(null)
    }

    // Tells the attached coins screen that the billing popup closed with an error.
    private fun notifyErrorPopupCoinsScreen() {
        val fragment = supportFragmentManager.fragments.asSequence()
            .filter { it is BaseSubscriptionFragment<*, *> && !it.isDetached && it is CoinsScreen }
            .map { it as CoinsScreen}
            .firstOrNull()
        fragment?.popupClosedError()
    }

    override fun back() {
        // Pops only the fragment back stack; the activity stays open even when the stack is empty.
        supportFragmentManager.popBackStack()
    }

    override fun isVoronka(): Boolean {
        // A missing extra counts as true, so callers of startActivity must pass false explicitly.
        return intent.getBooleanExtra(IS_VORONKA, true)
    }

    /**
     * Show screen with cingratulations to coins product
     * */
    override fun showCongratScreen(plan: Plan?, kasha: Kasha?, url: String) {
        // IS_FULL defaults to true, so launches without it, such as startActivity, get the full
        // congrats fragment.
        val fragment = if (intent.getBooleanExtra(IS_FULL, true)) CongratsCoinsFragment.newInstance(plan)
        else CongratsCoinsNotFullFragment.newInstance(plan)
        showFragment(fragment, container, false, true)
    }

    override fun onBillingClientSetupFinished(saveInstance: Bundle?) { }

    override fun onPurchasesUpdated(purchases: List<Purchase>) { }

    override fun onErrorOccurred(error: BillingError) {
        // Resumes the coins timer, which pauseCoinsTimer halts, before telling the coins screen
        // about the error.
        coinsScreenTimer.resumeTimer()
        notifyErrorPopupCoinsScreen()
        // A user cancellation gets no snackbar, but it is still reported to analytics below.
        if (error.response != BillingClient.BillingResponse.USER_CANCELED)
            findViewById<View>(android.R.id.content).snack(error.message)

        // Puts result, error code and sku into the billingInfo's kasha object itself and sends it
        // as the popup-close event, so those keys stay on that object afterwards.
        error.billingInfo.kasha.apply {
            put("result", "error")
            put("error", error.response.toString())
            put("sku", error.billingInfo.sku)
        }.also {
            analytics.sendEvent("app_google_popup_close", it)
        }
        // The first attached coins screen is then closed through closeCustom with its default
        // argument, but only if it reports isHideable.
        supportFragmentManager.fragments.asSequence()
            .filter { it is CoinsScreen && !it.isDetached }
            .map { it as CoinsScreen}
            .firstOrNull()?.let {
                if (it.isHideable()) closeCustom() }
    }

    override fun onPurchaseSuccess(purchase: Purchase?, billingInfo: BillingInfo) {
        // Sends the same event name as the error path, with result "success" and no error key.
        billingInfo.kasha.apply {
            put("result", "success")
            put("sku", billingInfo.sku)
        }.also {
            analytics.sendEvent("app_google_popup_close", it)
        }
        // A null purchase is logged but not forwarded; otherwise the first attached
        // BaseSubscriptionView receives it.
        purchase?.let {
            supportFragmentManager.fragments.asSequence()
                .filter { it is BaseSubscriptionView && !it.isDetached }
                .map { it as BaseSubscriptionView }
                .firstOrNull()?.let {
                    it.sendGPInfo(purchase, billingInfo)
                }
        }
    }

    override fun startConsume(purchase: Purchase, billingInfo: BillingInfo) {
        // Delegates consumption to BillingManager; onConsumeSuccess passes consumed items on to
        // the current view.
        billingManager.consume(purchase, billingInfo)
    }

    override fun onConsumeSuccess(purchase: Purchase, billingInfo: BillingInfo) {
        // Forwards to the first attached BaseSubscriptionView; with none attached, the callback is
        // dropped.
        supportFragmentManager.fragments.asSequence()
            .filter { it is BaseSubscriptionView && !it.isDetached }
            .map { it as BaseSubscriptionView }
            .firstOrNull()?.consumeGPItem(purchase, billingInfo)
    }

    override fun onBackPressed() {
        if (canClose){
            if (customBack){
                super.onBackPressed()
            } else {
                // Does the same lookup and dispatch as closeCustom with processNext set to true.
                val fragment = supportFragmentManager.fragments.asSequence()
                    .filter { it is BaseSubscriptionFragment<*, *> && !it.isDetached }
                    .map { it as BaseSubscriptionFragment<*, *>}
                    .firstOrNull()

                if (fragment is FindPartnerSubscriptionFragment || fragment == null) {
                    (fragment as FindPartnerSubscriptionFragment?)?.presenter?.
                        sendDataOrNextKashaInNextKasha()
                } else {
                    (fragment?.presenter as BaseSubscriptionPresenter<*>?)?.sendDataOrNextKasha()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the completion callback and stops the timer, so no completion reaches this
        // destroyed activity.
        coinsScreenTimer.listComplete.remove(completeTimer)
        coinsScreenTimer.stopTimer()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards each result to the Facebook callback manager after the default dispatch.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun setCanClose(canClose: Boolean) {
        this.canClose = canClose
    }

    override fun setCustomBack(custom: Boolean) {
        customBack = custom
    }

    override fun pauseCoinsTimer() {
        coinsScreenTimer.pauseTimer()
    }

    // Held in a field so that the exact reference added in initViews can be removed from
    // listComplete.
    private val completeTimer: () -> Unit = {
        closeCoinsScreen()
    }

    override fun isTransparent(): Boolean {
        return intent.getBooleanExtra(IS_TRANSPARENT, false)
    }

    companion object {
        const val KASHA = "kasha"
        const val IS_VORONKA = "IS_VORONKA"
        const val IS_TRANSPARENT = "IS_TRANSPARENT"
        const val IS_RESULT = "IS_RESULT"
        const val IS_FULL = "IS_FULL"

        /**
         * Plain launch: IS_TRANSPARENT, IS_RESULT and IS_FULL are not set, so they read as false,
         * false and true.
         */
        fun startActivity(context: Context, kasha: Kasha, isVoronka: Boolean) {
            val intent = Intent(context, SubscriptionActivity::class.java)
            intent.putExtra(KASHA, kasha)
            intent.putExtra(IS_VORONKA, isVoronka)
            var options: android.os.Bundle? = null
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivity(intent, options)
            } else {
                context.startActivity(intent)
            }
        }

        fun startActivityTransparent(context: Context, kasha: Kasha, isVoronka: Boolean, fullScreen: Boolean = true) {
            // Zero animation resources make the opening transition show no animation.
            val options = ActivityOptionsCompat.makeCustomAnimation(context, 0, 0)
                .toBundle()

            val intent = Intent(context, SubscriptionActivity::class.java)
            intent.putExtra(IS_TRANSPARENT, true)
            intent.putExtra(KASHA, kasha)
            intent.putExtra(IS_VORONKA, isVoronka)
            intent.putExtra(IS_FULL, fullScreen)

            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivity(intent, options)
            } else {
                context.startActivity(intent)
            }
        }

        /**
         * Result launch: IS_RESULT makes close(false) return RESULT_CANCELED to the fragment's
         * onActivityResult under reqCode.
         */
        fun startActivityCoinsForResult(fragment: Fragment, reqCode: Int, kasha: Kasha, isVoronka: Boolean, fullScreen: Boolean = true) {
            val options = ActivityOptionsCompat.makeCustomAnimation(fragment.requireContext(), 0, 0)
                .toBundle()

            val intent = Intent(fragment.requireContext(), SubscriptionActivity::class.java)
            intent.putExtra(IS_TRANSPARENT, true)
            intent.putExtra(IS_RESULT, true)
            intent.putExtra(KASHA, kasha)
            intent.putExtra(IS_VORONKA, isVoronka)
            intent.putExtra(IS_FULL, fullScreen)

            fragment.startActivityForResult(intent, reqCode, options)
        }
    }
}
