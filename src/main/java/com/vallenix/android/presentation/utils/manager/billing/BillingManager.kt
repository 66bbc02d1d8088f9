/*
 * Drives Play Billing purchases for one activity and reports every outcome to a
 * BillingUpdatesListener. The item being bought is kept in billingInfo: startPurchaseFlow sets it,
 * and resetCurrents puts back an empty BillingInfo after errors or once a purchase query is
 * reported. Client calls go through executeServiceRequest, which first reconnects when
 * isServiceConnected is false. Results of a launched flow come back through onPurchasesUpdated,
 * which re-runs queryPurchases. The merged in-app and subscription list is then matched against
 * the current item before the listener receives onPurchaseSuccess and onPurchasesUpdated.
 */
package com.vallenix.android.presentation.utils.manager.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Log

import com.vallenix.android.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Registers itself as the client's purchase listener, so flow results arrive in onPurchasesUpdated
 * below.
 */
class BillingManager(
    val activity: Activity,
    val billingUpdatedListener: BillingUpdatesListener
) : PurchasesUpdatedListener {

    companion object{
        const val TAG = "BillingManager"
    }

    private var billingClient: BillingClient = BillingClient.newBuilder(activity)
        .setListener(this).build()

    /**
     * Set true only when setup returns OK, and set false on disconnect; executeServiceRequest
     * reads it to decide whether to reconnect.
     */
    private var isServiceConnected = false
    /**
     * Empty means no purchase is in progress; chooseErrorFromResponseCode attaches whatever value
     * is here at the moment an error is built.
     */
    private var billingInfo : BillingInfo = BillingInfo()

    /**
     * Setup codes other than OK produce no listener callback; saveInstance is handed back
     * unchanged.
     */
    fun connect(saveInstance: Bundle?){
        startServiceConnection {
            billingUpdatedListener.onBillingClientSetupFinished(saveInstance)
        }
    }

    fun startPurchaseFlow(billingInfo: BillingInfo, oldSku : String? = null){
        // For example, a price left at -1.0 lands here; the error carries the rejected info, and
        // the stored billingInfo is left as it was.
        if(billingInfo.isEmpty()) {
            val message = activity.getString(R.string.subscription_another_flow_error)
            billingUpdatedListener.onErrorOccurred(BillingError(BillingClient.BillingResponseCode.ERROR, message, billingInfo))
            return
        }
        // Stored before the request so that later callbacks can match the bought purchase against
        // this item.
        this.billingInfo = billingInfo
        executeServiceRequest {
            val flowParams = BillingFlowParams.newBuilder()
                .setSku(billingInfo.sku)
                .setType(billingInfo.subType)
                .setOldSku(oldSku)
                .build()

            // OK only means the flow was launched; the purchase result arrives later in
            // onPurchasesUpdated.
            when(val response = billingClient.launchBillingFlow(activity, flowParams)){
                BillingClient.BillingResponseCode.OK -> {}
                // For an in-app item that is already owned, the existing purchase is reported
                // through the query path rather than as an error; subscriptions get the
                // already-owned message.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    if (billingInfo.subType == BillingClient.SkuType.INAPP)
                        queryPurchases()
                    else {
                        // The error is built before the reset, so it still carries the current
                        // item.
                        billingUpdatedListener.onErrorOccurred(chooseErrorFromResponseCode(response))
                        resetCurrents()
                    }
                }
                else -> {
                    billingUpdatedListener.onErrorOccurred(chooseErrorFromResponseCode(response))
                    resetCurrents()
                }
            }
        }
    }

    /**
     * Success and not-owned both report onConsumeSuccess with the caller's billingInfo; the stored
     * item is neither read nor reset.
     */
    fun consume(purchase: Purchase, billingInfo: BillingInfo) {
        billingClient.consumeAsync(purchase.purchaseToken,
            ConsumeResponseListener { responseCode, _ ->
                when(responseCode){
                    BillingClient.BillingResponseCode.OK -> billingUpdatedListener.onConsumeSuccess(purchase, billingInfo)

                    // An item that is no longer owned is treated as already consumed
                    BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> billingUpdatedListener.onConsumeSuccess(purchase, billingInfo)

                    else -> billingUpdatedListener.onErrorOccurred(chooseErrorFromResponseCode(responseCode))
                }
            })
    }

    fun queryPurchases() {
        executeServiceRequest {
            val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)

            // If the in-app query fails, no subscription query is made.
            if (purchasesResult.responseCode != BillingClient.BillingResponseCode.OK){
                billingUpdatedListener.onErrorOccurred(chooseErrorFromResponseCode(purchasesResult.responseCode))
                resetCurrents()
                return@executeServiceRequest
            }


            // onQueryPurchasesFinished runs only when subscriptions are supported and that query
            // is OK; otherwise the failure is only logged, and the item is cleared only if it is a
            // subscription.
            if (areSubscriptionsSupported()) {
                val subscriptionResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)

                if (subscriptionResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Subscriptions are appended to the in-app result, so the code passed on is
                    // the in-app OK.
                    purchasesResult.purchasesList.addAll(subscriptionResult.purchasesList)
                    onQueryPurchasesFinished(purchasesResult)
                } else {
                    if (billingInfo.subType == BillingClient.SkuType.SUBS) resetCurrents()
                    Log.e(TAG, "Subscription error")
                }
            } else {
                if (billingInfo.subType == BillingClient.SkuType.SUBS) resetCurrents()
                Log.e(TAG, "Subscription not supported")
            }
        }
    }

    private fun startServiceConnection(executeOnSuccess: () -> Unit) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResponseCode: Int) {
                Log.d(TAG, "Setup finished. Response code: $billingResponseCode")

                // Any other setup code is only logged, so the deferred task is dropped.
                if (billingResponseCode == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true
                    executeOnSuccess()
                }
            }
            override fun onBillingServiceDisconnected() {
                // The next executeServiceRequest will reconnect before running its task.
                isServiceConnected = false
            }
        })
    }

    private fun onQueryPurchasesFinished(result: Purchase.PurchasesResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            resetCurrents()
            billingUpdatedListener.onErrorOccurred(chooseErrorFromResponseCode(result.responseCode))
            return
        }

        // Matches the first purchase with the current sku. A subscription counts only if it is
        // auto-renewing, while an in-app item counts whenever it is found; for example, a
        // non-renewing subscription yields no onPurchaseSuccess, but it is still listed below.
        if (billingInfo.sku.isNotEmpty()) {
            val purchase = result.purchasesList.firstOrNull { it.sku == billingInfo.sku }

            if (billingInfo.subType == BillingClient.SkuType.SUBS && purchase != null && purchase.isAutoRenewing) {
                billingUpdatedListener.onPurchaseSuccess(purchase, billingInfo)
            } else if (billingInfo.subType == BillingClient.SkuType.INAPP && purchase != null) {
                billingUpdatedListener.onPurchaseSuccess(purchase, billingInfo)
            }
        }

        // Cleared on every path that gets here, including when no item was set, before the full
        // list goes to the listener.
        resetCurrents()

        billingUpdatedListener.onPurchasesUpdated(result.purchasesList)
    }

    @SuppressLint("SwitchIntDef")
    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        when(responseCode){
            BillingClient.BillingResponseCode.OK -> queryPurchases()
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                if (!billingInfo.isEmpty() && billingInfo.subType == BillingClient.SkuType.INAPP)
                    queryPurchases()
            }
            else -> {
                // Every other code, including user cancellation, clears the item and reports the
                // generic billing error.
                resetCurrents()
                billingUpdatedListener.onErrorOccurred(chooseErrorFromResponseCode(responseCode))
            }
        }
    }

    private fun resetCurrents(){
        billingInfo = BillingInfo()
    }

    /**
     * Only ITEM_ALREADY_OWNED gets its own message; every other code maps to the generic one.
     */
    private fun chooseErrorFromResponseCode(response: Int): BillingError  {
        return when(response){
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                val message = activity.getString(R.string.subscription_already_owned_error)
                BillingError(response, message, billingInfo)
            }
            else -> {
                val message = activity.getString(R.string.subscription_billing_error)
                BillingError(response, message, billingInfo)
            }
        }
    }

    /**
     * When disconnected, the task runs from the setup callback after a successful connection, not
     * immediately.
     */
    private fun executeServiceRequest(task: () -> Unit) {
        if (isServiceConnected) task()
        else startServiceConnection(task)
    }

    /**
     * Any result other than OK, including an error code, counts as unsupported.
     */
    private fun areSubscriptionsSupported(): Boolean {
        return billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS) == BillingClient.BillingResponseCode.OK
    }

    /**
     * Every callback is invoked from inside BillingManager, and onPurchaseSuccess is only ever
     * given a non-null purchase here.
     */
    interface BillingUpdatesListener {
        fun onBillingClientSetupFinished(saveInstance: Bundle?)
        fun onConsumeSuccess(purchase: Purchase, billingInfo: BillingInfo)
        fun onPurchaseSuccess(purchase: Purchase?, billingInfo: BillingInfo)
        fun onPurchasesUpdated(purchases: List<Purchase>)
        fun onErrorOccurred(error: BillingError)
    }
}
