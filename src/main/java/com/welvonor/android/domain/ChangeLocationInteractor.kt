/*
 * Sends a location change request for an id the caller stores in the id field before the
 * observable is built.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class ChangeLocationInteractor @Inject constructor(private val apiService: ApiService) : Interactor<BaseResponse>() {
    /**
     * Set this before getApiObservable runs. While it is null, the result is Observable.empty(),
     * which completes without emitting a BaseResponse.
     */
    var id:String? = null
    override fun getApiObservable(): Observable<BaseResponse> {
        return id?.let { apiService.changeLocation(it) } ?: Observable.empty()
    }
}
