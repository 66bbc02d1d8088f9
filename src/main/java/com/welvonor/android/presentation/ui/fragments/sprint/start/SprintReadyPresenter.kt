/*
 * Loads sprint availability as soon as a view attaches and starts the sprint when asked, passing
 * each result to the view or the router. attachView sets both callbacks before the first fetch, so
 * that fetch already reports back. A successful availability result copies the sprint id onto the
 * start interactor, and startSprint then fetches without passing an id. detachView destroys both
 * interactors.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.start

import com.welvonor.android.data.model.pojo.sprint.SprintAvailableResponse
import com.welvonor.android.data.model.pojo.sprint.UserSprint
import com.welvonor.android.data.throwable.ServerResponseThrowable
import com.welvonor.android.domain.GetSprintInteractor
import com.welvonor.android.domain.StartSprintInteractor
import com.welvonor.android.presentation.ui.routing.SprintRouter
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback
import javax.inject.Inject

class SprintReadyPresenter @Inject constructor(
        private val getSprintInteractor: GetSprintInteractor,
        private val startSprintInteractor: StartSprintInteractor
) : BasePresenter<SprintReadyView, SprintRouter>() {
    /**
     * Holds 0 until an availability response arrives.
     */
    private var sprintId: Long = 0

    private val callbackSprintAvailable = object : InteractorCallback<SprintAvailableResponse> {

        override fun onSuccess(model: SprintAvailableResponse?, onMore: Boolean) {
            model?.let {
                sprintId = model.sprint.id
                // startSprint passes no id of its own, so the start interactor uses the one stored
                // here.
                startSprintInteractor.sprintId = sprintId
                getMvpView()?.setSprintActive(model.sprint)
            }
        }

        override fun onFailure(throwable: Throwable?) {
            // Server code 2001 routes to counting with 2, and 2002 routes to counting with 1. Code
            // 2003 shows the server's message. Any other code, or an error that is not a server
            // response, shows the generic availability error.
            if (throwable is ServerResponseThrowable)
                when (throwable.errorCode) {
                    2001 -> getRouter()?.showCounting(2, false)
                    2002 -> getRouter()?.showCounting(1, false)
                    2003 -> getMvpView()?.setSprintAlreadyVisit(throwable.detailMessage)
                    else -> getMvpView()?.setSprintAvailableError()
                }
            else getMvpView()?.setSprintAvailableError()
        }
    }

    private val callbackStartSprint = object : InteractorCallback<UserSprint> {
        override fun onSuccess(model: UserSprint?, onMore: Boolean) {
            model?.let { getMvpView()?.startSprint(model) }
        }

        override fun onFailure(throwable: Throwable?) {
            // Only server errors carry a message; any other error gives an empty string.
            getMvpView()?.startSprintError(if (throwable is ServerResponseThrowable) throwable.detailMessage else "")
        }
    }

    override fun attachView(mvpView: SprintReadyView?) {
        super.attachView(mvpView)
        getSprintInteractor.setCallback(callbackSprintAvailable)
        startSprintInteractor.setCallback(callbackStartSprint)
        getSprintAvailable()
    }

    override fun detachView() {
        super.detachView()
        startSprintInteractor.destroy()
        getSprintInteractor.destroy()
    }

    fun getSprintAvailable() {
        // Cancelling first means a repeated call replaces a request in flight rather than adding a
        // second one.
        getSprintInteractor.cancel()
        getSprintInteractor.fetch()
    }

    fun startSprint() {
        startSprintInteractor.cancel()
        startSprintInteractor.fetch()
    }
}
