/*
 * Maps PurchaseProvider onto ApiService. Each method wraps its argument in the request body its
 * endpoint expects and returns the network Observable unchanged. A Google Play purchase record
 * goes to /payments/gpmarket. A coin count is wrapped in FreeCoinsRequest for /user/gift. A SKU is
 * wrapped in SpecialShowRequest for the paywall popup-closed endpoint.
 */
package com.vallenix.android.data.providers.subscription

import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.subscription.purchase.PurchaseInfo
import com.vallenix.android.domain.subscription.purchase.PurchaseProvider
import com.vallenix.android.domain.subscription.purchase.SpecialShowRequest

import io.reactivex.Observable

import javax.inject.Inject

class PurchaseProviderImpl @Inject constructor(
    private val apiService: ApiService
) : PurchaseProvider {

    override fun sendGPInfo(body: PurchaseInfo): Observable<CommonResponse> {
        return apiService.sendGPInfo(body)
    }

    override fun getFreeCoins(count: Int): Observable<CommonResponse> {
        return apiService.getFreeCoins(FreeCoinsRequest(count))
    }

    override fun specialShown(sku: String): Observable<CommonResponse> {
        return apiService.specialShown(SpecialShowRequest(sku))
    }

}
