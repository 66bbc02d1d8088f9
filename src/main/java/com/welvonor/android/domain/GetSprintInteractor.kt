/*
 * Reads ApiService's sprint property as this Interactor's observable, emitting a
 * SprintAvailableResponse unchanged. The timer interactor uses the same response type.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.sprint.SprintAvailableResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class GetSprintInteractor @Inject constructor(val apiService: ApiService) : Interactor<SprintAvailableResponse>() {
        override fun getApiObservable(): Observable<SprintAvailableResponse> = apiService.sprint
}
