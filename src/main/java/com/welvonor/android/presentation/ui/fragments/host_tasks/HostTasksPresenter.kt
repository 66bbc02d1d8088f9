/*
 * Fetches daily tasks for the host-tasks view, showing progress before the request and hiding it
 * in both the success and error callbacks.
 */
package com.welvonor.android.presentation.ui.fragments.host_tasks

import com.vallenix.android.presentation.utils.extension.transfromToHueviyError
import com.welvonor.android.domain.GetDailyTasks
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.viper.BasePresenter
import javax.inject.Inject

class HostTasksPresenter @Inject constructor(private val getDailyTasks: GetDailyTasks) : BasePresenter<HostTasksView, MainRouter>() {

    fun getTasks() {
        mvpView?.toggleProgress(true)
        getDailyTasks.execute(null, {
            mvpView?.toggleProgress(false)
            mvpView?.setTasks(it)
        }, {
            mvpView?.toggleProgress(false)
            mvpView?.setTasksError(it.transfromToHueviyError())
        })
    }

    override fun detachView() {
        super.detachView()
        // The use case's subscription is released whenever the view detaches, which
        // HostTasksFragment does in onDestroyView.
        getDailyTasks.unsubscribe()
    }
}
