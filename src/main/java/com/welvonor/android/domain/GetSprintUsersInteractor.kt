/*
 * Builds the network request that loads the users of one sprint, reading sprintId only at the
 * moment getApiObservable is called.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.sprint.sprint_action.SprintResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class GetSprintUsersInteractor @Inject constructor(
    val apiService: ApiService
) : com.welvonor.android.viper.Interactor<SprintResponse>() {

    /**
     * Defaults to 0L, and nothing here rejects that value, so it must be set before the observable
     * is built.
     */
    var sprintId: Long = 0L

    override fun getApiObservable(): Observable<SprintResponse> = apiService.getSprintUsers(sprintId)

}
