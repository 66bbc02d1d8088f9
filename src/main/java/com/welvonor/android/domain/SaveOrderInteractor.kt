/*
 * Sends a SaveOrderRequest and emits the server's BaseResponse. An unset request produces
 * Observable.empty() with no call.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.edit.SaveOrderRequest
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class SaveOrderInteractor @Inject
constructor(val apiService: ApiService) : Interactor<BaseResponse>() {

    // Must be set before getApiObservable is called. The observable captures the request that is
    // present at that moment.
    var request: SaveOrderRequest? = null

    override fun getApiObservable(): Observable<BaseResponse> {
        return request?.let { apiService.saveOrderRequest(it) } ?: Observable.empty()
    }
}
