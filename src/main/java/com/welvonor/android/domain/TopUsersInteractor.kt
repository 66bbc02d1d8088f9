/*
 * Fetches the top users from the server. It needs no input, so no setup is required, and each call
 * reads apiService.topUsers again.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.top_user.TopUsersResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class TopUsersInteractor @Inject constructor(private val apiService: ApiService) : Interactor<TopUsersResponse>() {

    override fun getApiObservable(): Observable<TopUsersResponse> = apiService.topUsers
}
