/*
 * Sends a sprint like for the pair sprintId and userId. Both are read when getApiObservable runs.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class LikeSprintInteractor @Inject constructor(
    private val apiService: ApiService
) : com.welvonor.android.viper.Interactor<BaseResponse>() {

    /**
     * Both ids default to 0L and are not checked here, so callers set them before building the
     * request.
     */
    var sprintId: Long = 0L
    var userId: Long = 0L

    override fun getApiObservable(): Observable<BaseResponse> = apiService.sprintLike(sprintId, userId)

}
