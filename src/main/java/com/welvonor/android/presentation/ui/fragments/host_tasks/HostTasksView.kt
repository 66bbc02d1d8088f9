/*
 * Contract the host-tasks screen implements: receive the task list, an ErrorUI on failure, and
 * progress visibility changes.
 */
package com.welvonor.android.presentation.ui.fragments.host_tasks

import com.vallenix.android.domain.error.ErrorUI
import com.welvonor.android.presentation.ui.fragments.host_tasks.model.TaskItem
import com.welvonor.android.viper.View

interface HostTasksView : View {

    fun setTasks(list: List<TaskItem>)
    fun setTasksError(error: ErrorUI)

    fun toggleProgress(show: Boolean)
}
