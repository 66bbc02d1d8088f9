/*
 * Declares the contract for sending a GiftBody, answered as an Observable of CommonResponse.
 */
package com.vallenix.android.domain.gift

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.items.GiftBody

import io.reactivex.Observable

interface GiftProvider {

    fun sendGift(giftBody: GiftBody): Observable<CommonResponse>
}
