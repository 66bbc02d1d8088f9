/*
 * Loads mass messages and wraps each value emitted by ApiService's massMessages in a MassMessages
 * object. Callers therefore receive the wrapper type, not the raw response.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.multi_messages.MassMessages
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class GetMassMessagesInteractor @Inject constructor(private val apiService: ApiService) : Interactor<MassMessages>() {
    override fun getApiObservable(): Observable<MassMessages> = apiService.massMessages
            .map { MassMessages(it) }
}
