/*
 * Supplies the user's kasha by handing back ApiService.getUserKasha directly, so callers get the
 * /user/kasha Observable, errors included, with no caching or mapping in between.
 */
package com.vallenix.android.data.providers.subscription

import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.subscription.kasha.KashaProvider
import com.vallenix.android.domain.subscription.kasha.model.UserKasha

import io.reactivex.Observable

import javax.inject.Inject

class KashaProviderImpl @Inject constructor(val apiService: ApiService) : KashaProvider {

    override fun getKasha(): Observable<UserKasha> {
        return apiService.getUserKasha()
    }
}
