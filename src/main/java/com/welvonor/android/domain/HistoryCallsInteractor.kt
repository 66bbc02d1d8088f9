/*
 * Supplies the parameterless call-history request as this Interactor's API source. It holds no
 * state, so every getApiObservable call asks ApiService again.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.history_call.HistoryCallResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class HistoryCallsInteractor @Inject
constructor(private val apiService: ApiService) : Interactor<HistoryCallResponse>() {

    override fun getApiObservable(): Observable<HistoryCallResponse> {
        return apiService.getHistoryCalls()
    }

}
