/*
 * Unlocks a thread on the server for userId.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.thread.ThreadUnlockRequestBody
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class UnlockThreadInteractor @Inject constructor(private val apiService: ApiService) : Interactor<BaseResponse>() {

    var userId: Long? = null

    /**
     * A null userId gives an empty stream that completes with no request. Otherwise the id is
     * wrapped in a ThreadUnlockRequestBody and sent.
     */
    override fun getApiObservable(): Observable<BaseResponse> = userId?.let {
        apiService.unlockThread(ThreadUnlockRequestBody(it))
    } ?: Observable.empty()
}
