/*
 * Supplies the profile request for one user as this Interactor's API source. When userId is still
 * null, it returns Observable.empty(), which completes without emitting, so no request is made.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.user.profile.UserProfileResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class GetUserInteractor @Inject
constructor(private val apiService: ApiService) : Interactor<UserProfileResponse>() {
    var userId: Long? = null

    override fun getApiObservable(): Observable<UserProfileResponse> {
        // The id is read at call time, so setting userId after this observable is built has no
        // effect on it.
        return userId?.let { apiService.getUserProfile(it) } ?: Observable.empty()
    }
}
