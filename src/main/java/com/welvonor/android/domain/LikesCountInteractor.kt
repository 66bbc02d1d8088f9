/*
 * Supplies the request for the likes count. It takes no input and keeps no state between calls.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.dialog.mutual_dialog.LikesCount
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class LikesCountInteractor @Inject
constructor(private val mApiService: ApiService) : Interactor<LikesCount>() {

    override fun getApiObservable(): Observable<LikesCount> {
        return mApiService.getLikesCount()
    }
}
