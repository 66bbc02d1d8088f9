/*
 * Reads ApiService's sprintTimer property as this Interactor's observable. It shares the
 * SprintAvailableResponse type with the sprint interactor and emits it unchanged.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.sprint.SprintAvailableResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class GetSprintTimerInteractor @Inject constructor(val apiService: ApiService) : Interactor<SprintAvailableResponse>() {
        override fun getApiObservable(): Observable<SprintAvailableResponse> = apiService.sprintTimer
}
