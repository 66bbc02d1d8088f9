/*
 * Fetches daily task groups and flattens them into one list of TaskItem for display: each group
 * becomes a header item followed by its task rows. Unlike the other interactors here, its base
 * class takes job and UI schedulers plus a parameter, and buildObservable ignores that parameter.
 */
package com.welvonor.android.domain

import com.vallenix.android.domain.common.Interactor
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.presentation.ui.fragments.host_tasks.model.TaskItem
import com.welvonor.android.presentation.ui.fragments.host_tasks.model.TaskHeaderItem
import com.welvonor.android.presentation.ui.fragments.host_tasks.model.TaskItemMain

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class GetDailyTasks @Inject constructor(
        @Named("JOB") jobScheduler: Scheduler,
        @Named("UI") uiScheduler: Scheduler,
        private val apiService: ApiService
) : Interactor<List<TaskItem>, Any?>(jobScheduler, uiScheduler) {
    override fun buildObservable(parameter: Any?): Observable<List<TaskItem>> = apiService.getDailyTasks()
            .map {
                val list = mutableListOf<TaskItem>()
                it.forEach {
                    // The header is added before its tasks, so each group's rows follow their
                    // title in the flat list.
                    list.add(TaskHeaderItem(it.title))
                    list.addAll(it.tasks.map {
                        // The progress text reads current/goal, so 3 of 5 gives "3/5". The flag is
                        // true once current reaches or passes goal, so both 5/5 and 6/5 count as
                        // done.
                        TaskItemMain(it.title,
                                it.subtitle,
                                "${it.current}/${it.goal}",
                                it.current >= it.goal)
                    })
                }
                return@map list
            }
}
