/*
 * Sends a video like for userId to the server.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class VideoLikeInteractor @Inject constructor(private val apiService: ApiService) : Interactor<BaseResponse>() {

    /**
     * A String that defaults to empty. It is passed through without a check, so set it before
     * calling getApiObservable.
     */
    var userId: String = ""

    override fun getApiObservable(): Observable<BaseResponse> = apiService.videoLike(userId)
}
