/*
 * Supplies the mutual-interests request for the user held in id, which ApiService receives as a
 * string.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.settings.InterestsResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class InterestsInteractor @Inject
constructor(val mApiService: ApiService) : Interactor<InterestsResponse>() {
    var id: Long = 0

    // The Long becomes its decimal text, e.g. 42 turns into "42". An unset id is sent as "0".
    override fun getApiObservable(): Observable<InterestsResponse> =
        mApiService.getMutualInterests(id.toString())
}
