package com.welvonor.android.billing

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.welvonor.android.data.model.pojo.error.ErrorResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.domain.MeInteractor
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The app-wide store connection for purchases the server asks to finish. The purchase screens
 * buy through their own BillingManager; this only completes an in-app purchase the store still
 * holds: the server checks it first (POST /payments/gpmarket), and only a purchase the server
 * accepted is consumed. After that the owner user is loaded again, for the new balance.
 */
class IabWrapper(context: Context, private val apiService: ApiService) : PurchasesUpdatedListener {

    private val billingClient: BillingClient = BillingClient.newBuilder(context).setListener(this).build()
    private var isServiceConnected = false
    private var meInteractor: MeInteractor? = null

    fun setMeInteractor(meInteractor: MeInteractor) {
        this.meInteractor = meInteractor
    }

    /**
     * Finishes the purchase with this token when the store still holds it; otherwise there is
     * nothing to do. requestCode only names the request in the log.
     */
    fun reConsumePurchase(requestCode: Int, token: String?) {
        if (token.isNullOrEmpty()) return
        executeServiceRequest {
            val result = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "Purchases query failed ($requestCode): ${result.responseCode}")
                return@executeServiceRequest
            }
            val purchase = result.purchasesList.firstOrNull { it.purchaseToken == token }
            if (purchase == null) {
                Log.d(TAG, "Purchase $requestCode is not held by the store")
                return@executeServiceRequest
            }
            checkOnServer(purchase)
        }
    }

    private fun checkOnServer(purchase: Purchase) {
        apiService.checkGPInfo(purchase.originalJson).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful && !hasError(response.body()?.string())) consume(purchase)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e(TAG, "Purchase check failed", t)
            }
        })
    }

    private fun hasError(body: String?): Boolean {
        if (body.isNullOrEmpty()) return false
        return try {
            Gson().fromJson(body, ErrorResponse::class.java)?.error != null
        } catch (e: JsonSyntaxException) {
            false
        }
    }

    private fun consume(purchase: Purchase) {
        billingClient.consumeAsync(purchase.purchaseToken) { responseCode, _ ->
            when (responseCode) {
                // Not owned any more means it was consumed already.
                BillingClient.BillingResponseCode.OK,
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> meInteractor?.fetch(false)
                else -> Log.e(TAG, "Consume failed: $responseCode")
            }
        }
    }

    /**
     * Purchases are not started here, so store updates need no answer.
     */
    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
    }

    private fun executeServiceRequest(task: () -> Unit) {
        if (isServiceConnected) {
            task()
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResponseCode: Int) {
                if (billingResponseCode == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true
                    task()
                }
            }

            override fun onBillingServiceDisconnected() {
                isServiceConnected = false
            }
        })
    }

    companion object {
        private const val TAG = "IabWrapper"
    }
}
