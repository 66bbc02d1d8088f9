/*
 * Purchase-related backend calls, each returning an Observable of CommonResponse, used by this
 * package's interactors.
 */
package com.vallenix.android.domain.subscription.purchase

import com.vallenix.android.domain.common.CommonResponse
import io.reactivex.Observable

interface PurchaseProvider {

    fun specialShown(sku: String): Observable<CommonResponse>

    fun sendGPInfo(body: PurchaseInfo): Observable<CommonResponse>

    fun getFreeCoins(count: Int): Observable<CommonResponse>
}
