/*
 * Sends the answer to a private call. A null request yields Observable.empty(), so it completes
 * with no network call and no BaseResponse.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.private_call.PrivateCallAnswer
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class PrivateCallAnswerInteractor @Inject constructor(
    private val apiService: ApiService
) : com.welvonor.android.viper.Interactor<BaseResponse>() {

    /**
     * Read when getApiObservable runs, so it must be assigned before the observable is built.
     */
    var request: PrivateCallAnswer? = null

    override fun getApiObservable(): Observable<BaseResponse> {
        return request?.let { apiService.privateCallAnswer(it) }?: Observable.empty()
    }
}
