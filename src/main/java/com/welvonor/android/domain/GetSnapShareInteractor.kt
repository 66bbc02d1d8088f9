/*
 * Supplies the ApiService getSnapShare request as this Interactor's observable. It emits
 * SnapShareResponse unchanged and needs no fields set beforehand.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.snap_share.SnapShareResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class GetSnapShareInteractor @Inject constructor(
    private val api: ApiService
) : Interactor<SnapShareResponse>() {
    override fun getApiObservable(): Observable<SnapShareResponse> =
        api.getSnapShare()
}
