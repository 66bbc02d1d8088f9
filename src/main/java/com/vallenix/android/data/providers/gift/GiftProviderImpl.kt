/*
 * Passes a GiftBody straight to the API's sendGift call and returns its result unchanged, with no
 * local caching or transformation.
 */
package com.vallenix.android.data.providers.gift

import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.gift.GiftProvider
import com.vallenix.android.domain.items.GiftBody
import javax.inject.Inject

class GiftProviderImpl @Inject constructor(private val apiService: ApiService) : GiftProvider {

    override fun sendGift(giftBody: GiftBody) = apiService.sendGift(giftBody)

}
