/*
 * Tells the server to skip a sprint for a user.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class SkipSprintInteractor @Inject constructor(private val apiService: ApiService) : Interactor<BaseResponse>() {
    var userId: Long = 0
    var sprintId: Long = 0

    /**
     * The argument order is sprintId, then userId. Both default to 0 and are sent without a check,
     * so set both before this call.
     */
    override fun getApiObservable(): Observable<BaseResponse> =
            apiService.sprintSkip(sprintId, userId)
}
