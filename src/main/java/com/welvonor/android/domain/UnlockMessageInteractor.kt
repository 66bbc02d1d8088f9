/*
 * Unlocks one message, identified by userId and ts, by posting both in a MessageUnlockRequestBody.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.thread.MessageUnlockRequestBody
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class UnlockMessageInteractor @Inject constructor(private val apiService: ApiService) : Interactor<BaseResponse>() {

    var userId: Long? = null
    var ts: Long? = null

    /**
     * Both values must be set. If either is null, the nested lets yield null and the elvis returns
     * an empty stream, so no request is sent. Example: userId 5 with ts null gives
     * Observable.empty().
     */
    override fun getApiObservable(): Observable<BaseResponse> = userId?.let { userId ->
        ts?.let {
            apiService.unlockMessage(MessageUnlockRequestBody(userId, it))
        }
    } ?: Observable.empty()
}
