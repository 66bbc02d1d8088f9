/*
 * Sends a feedback request to the server. getApiObservable forwards feedback unchanged. If
 * feedback is null, it returns an empty stream that completes without a request or an error.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.feedback.FeedbackRequest
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class SendFeedbackInteractor @Inject constructor(private val apiService: ApiService) : Interactor<BaseResponse>() {

    var feedback: FeedbackRequest? = null

    override fun getApiObservable(): Observable<BaseResponse> = feedback?.let { apiService.sendFeedback(it) }
            ?: Observable.empty()
}
