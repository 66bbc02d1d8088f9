/*
 * Source of the user's UserKasha, read by GetKashaInteractor as an Observable.
 */
package com.vallenix.android.domain.subscription.kasha

import com.vallenix.android.domain.subscription.kasha.model.UserKasha

import io.reactivex.Observable

interface KashaProvider {
    fun getKasha(): Observable<UserKasha>
}
