/*
 * Requests a reverse call to the user in userId half a second after subscription. A null userId
 * yields an empty observable that makes no request.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.private_call.ReverseCallRequest
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ReverseCallInteractor @Inject
constructor(private val apiService: ApiService) : Interactor<BaseResponse>() {

    var userId: Long? = null

    override fun getApiObservable(): Observable<BaseResponse> {
        return userId?.let {
            // The id is emitted after a 500 ms delay, which by default runs on RxJava's
            // computation scheduler. flatMap then swaps it for the API call, so the request starts
            // only once the delay ends.
            Observable.just(it)
                    .delay(500, TimeUnit.MILLISECONDS)
                    .flatMap { id -> apiService.reverseCall(ReverseCallRequest(id)) }
        } ?: Observable.empty()
    }
}
