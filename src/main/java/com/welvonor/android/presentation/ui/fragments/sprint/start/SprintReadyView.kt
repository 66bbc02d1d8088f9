/*
 * Display callbacks that the sprint-ready presenter calls for availability, an already-visited
 * notice, errors and a started sprint.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.start

import com.welvonor.android.data.model.pojo.sprint.Sprint
import com.welvonor.android.data.model.pojo.sprint.UserSprint
import com.welvonor.android.viper.View

interface SprintReadyView : View {
    fun setSprintAlreadyVisit(message: String)
    fun setSprintActive(sprint: Sprint)
    fun setSprintAvailableError()
    fun startSprint(userSprint: UserSprint?)
    /**
     * Defaults to empty when no server message exists.
     */
    fun startSprintError(message: String = "")
}
