/*
 * Reads ApiService's sprintResult property as this Interactor's observable. It emits a
 * SprintResultResponse unchanged and requires no input before being called.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.sprint.SprintResultResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class GetSprintResultInteractor @Inject constructor(val apiService: ApiService) : Interactor<SprintResultResponse>() {
        override fun getApiObservable(): Observable<SprintResultResponse> = apiService.sprintResult
}
