/*
 * Submits a star rating to the server and emits its rating response.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.rate.SendRateResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class SendStarsInteractor @Inject constructor(private val apiService: ApiService) : Interactor<SendRateResponse>() {

    /**
     * Defaults to 0 and is sent without a check. Set it before calling getApiObservable, which
     * reads it at that moment.
     */
    var stars: Int = 0

    override fun getApiObservable(): Observable<SendRateResponse> = apiService.sendRating(stars)
}
