/*
 * Returns the ApiService like limit request as the Interactor's observable. Each call of
 * getApiObservable invokes getLimitLikeInfo again, and there are no inputs.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.filter.LimitLikeInfo
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class GetLimitLikeInfoInteractor @Inject constructor(val mApiService: ApiService) : Interactor<LimitLikeInfo>() {

    override fun getApiObservable(): Observable<LimitLikeInfo> {
        return mApiService.getLimitLikeInfo()
    }
}
