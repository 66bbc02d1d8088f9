/*
 * Deletes one photo by identifier through ApiService. The identifier sits in a mutable field that
 * the caller must fill before the observable is requested.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This class is responsible for delete photo
 */
class DeletePhotoInteractor @Inject constructor(val apiService: ApiService) : Interactor<BaseResponse>() {

    /*** Photo identifier*/
    var photoId: Long? = null

    /**
     * A null photoId sends no request and returns an empty observable, which completes with no
     * BaseResponse.
     */
    override fun getApiObservable(): Observable<BaseResponse> {
        return photoId?.let { apiService.deletePhoto(it) } ?: Observable.empty()
    }

}
