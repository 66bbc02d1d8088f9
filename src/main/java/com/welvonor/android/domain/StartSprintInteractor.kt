/*
 * Starts the sprint given by sprintId on the server and emits the resulting user sprint.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.sprint.UserSprint
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class StartSprintInteractor @Inject constructor(val apiService: ApiService) : Interactor<UserSprint>() {

    /**
     * Defaults to 0 and is not checked. It is read when getApiObservable is called.
     */
    var sprintId: Long = 0

    override fun getApiObservable(): Observable<UserSprint> {
        return apiService.startSprint(sprintId)
    }
}
