/*
 * Toggles a user's blacklist state on the server. A blacklisted user is removed from the list, any
 * other user is added, and a null user yields an empty observable that makes no request.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.user.profile.UserProfile
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class PostBlackListInteractor @Inject constructor(
    private val apiService: ApiService
) : Interactor<BaseResponse>() {

    var user: UserProfile? = null

    override fun getApiObservable(): Observable<BaseResponse> {
        return user?.let {
            when {
                // The branch depends on isBlacklisted as held in the given UserProfile. It is not
                // updated here, so a second toggle needs a refreshed profile.
                it.isBlacklisted -> apiService.removeBlackListRx(it.id)
                else -> apiService.addBlacklistRx(it.id)
            }
        } ?: Observable.empty()
    }
}
