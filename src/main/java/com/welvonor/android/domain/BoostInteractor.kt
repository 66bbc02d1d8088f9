/*
 * Passes the ApiService boost request through as this Interactor's observable. It takes no input
 * and does not change the BoostInfo that the request emits.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.boost.BoostInfo
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class BoostInteractor @Inject constructor(val mApiService: ApiService) : Interactor<BoostInfo>() {

    override fun getApiObservable(): Observable<BoostInfo> {
        return mApiService.boost()
    }
}
