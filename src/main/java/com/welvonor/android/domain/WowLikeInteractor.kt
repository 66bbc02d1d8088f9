/*
 * Sends either a like or a dislike for receiverId, chosen by isLike.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class WowLikeInteractor @Inject constructor(private val apiService: ApiService) : Interactor<BaseResponse>() {

    var receiverId: Long = 0
    var isLike: Boolean = true

    override fun getApiObservable(): Observable<BaseResponse> =
            if (receiverId != 0L) {
                if (isLike) apiService.wowLike(receiverId)
                else apiService.wowDislike(receiverId)
            } else Observable.empty()
}
