/*
 * Asks the server to send the mass message identified by messageId.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.multi_messages.SendMessageResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class SendMassMessagesInteractor @Inject constructor(private val apiService: ApiService) : Interactor<SendMessageResponse>() {
    var messageId: String? = null

    /**
     * messageId is passed through as is, even when null, because there is no local guard.
     */
    public override fun getApiObservable(): Observable<SendMessageResponse> = apiService.sendMassMessage(messageId)
}
