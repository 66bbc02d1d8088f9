/*
 * Sends one delete request per HostGalleryRequest and merges them into a single BaseResponse once
 * every request has emitted.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.host.HostGalleryRequest
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class DeleteSecretGalleryItemInteractor @Inject constructor(private val apiService: ApiService) : Interactor<BaseResponse>() {

    var hostGalleryRequests: List<HostGalleryRequest>? = null

    override fun getApiObservable(): Observable<BaseResponse> {
        // zip waits for one item from each source before emitting. A null or empty list gives zip
        // no sources, so it completes without emitting anything.
        return Observable.zip(hostGalleryRequests
                ?.map { apiService.deleteSecretGalleryItem(it) }
                .orEmpty()) {
            var baseResponse = BaseResponse()
            // Each pass overwrites the result, so the value emitted is the response of the last
            // request in list order. The earlier responses are dropped.
            for (i in it) {
                baseResponse = i as BaseResponse
            }
            return@zip baseResponse
        }
    }

}
