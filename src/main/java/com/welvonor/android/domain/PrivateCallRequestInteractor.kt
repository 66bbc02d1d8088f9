/*
 * Sends a private call request and emits the server's PrivateCallRequestResponse. While request is
 * null, it returns Observable.empty() instead, which emits nothing.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequest
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class PrivateCallRequestInteractor @Inject constructor(
    private val apiService: ApiService
) : com.welvonor.android.viper.Interactor<PrivateCallRequestResponse>() {

    /**
     * Must be assigned before getApiObservable is called. Assigning it later does not change an
     * observable already built.
     */
    var request: PrivateCallRequest? = null

    override fun getApiObservable(): Observable<PrivateCallRequestResponse> {
        return request?.let { apiService.privateCallRequest(it) }?: Observable.empty()
    }
}
