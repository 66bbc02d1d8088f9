/*
 * Loads a sprint's users in pages and shows them one at a time. A like or skip is sent for the
 * current user before the screen moves to the next one. Loaded users collect in users, and pos
 * marks the user on screen. After each move, checkMustLoad asks for another page when fewer than
 * four users remain and no load is running. Results arrive through two callbacks set in
 * attachView. getUsers gives all three interactors the sprint id and then starts the first load.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.action

import com.vallenix.analytics.android.analytic.Analytics
import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.sprint.sprint_action.SprintResponse
import com.welvonor.android.data.model.pojo.sprint.sprint_action.SprintUser
import com.welvonor.android.data.throwable.ServerResponseThrowable
import com.welvonor.android.domain.GetSprintUsersInteractor
import com.welvonor.android.domain.LikeSprintInteractor
import com.welvonor.android.domain.SkipSprintInteractor
import com.welvonor.android.presentation.ui.routing.SprintRouter
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback
import javax.inject.Inject

class SprintActionPresenter @Inject constructor(
        private val getSprintUsersInteractor: GetSprintUsersInteractor,
        private val likeSprintInteractor: LikeSprintInteractor,
        private val skipSprintInteractor: SkipSprintInteractor,
        private val analytics: Analytics
) : BasePresenter<SprintActionView, SprintRouter>() {

    /**
     * Stops page requests from overlapping. fetch sets it, and callbackStartSprint clears it on
     * both success and failure.
     */
    private var isLoading: Boolean = false
    private val users: ArrayList<SprintUser> = ArrayList()
    /**
     * Index of the user on screen. It stays -1 until the first page arrives, then becomes 0.
     */
    private var pos: Int = -1

    override fun attachView(mvpView: SprintActionView?) {
        super.attachView(mvpView)
        // Like and skip share one callback, so a failure from either one cancels both.
        skipSprintInteractor.callback = callbackAction
        likeSprintInteractor.callback = callbackAction
        getSprintUsersInteractor.callback = callbackStartSprint
    }

    override fun detachView() {
        super.detachView()
        getSprintUsersInteractor.destroy()
        likeSprintInteractor.destroy()
        skipSprintInteractor.destroy()
    }

    fun getUsers(sprintId: Long) {
        likeSprintInteractor.sprintId = sprintId
        skipSprintInteractor.sprintId = sprintId
        getSprintUsersInteractor.sprintId = sprintId
        fetch()
    }

    fun like() {
        action {
            likeSprintInteractor.userId = users[pos].id
            likeSprintInteractor.fetch()
        }
    }

    fun skip() {
        action {
            skipSprintInteractor.userId = users[pos].id
            skipSprintInteractor.fetch()
        }
    }

    /**
     * The request goes out for the user at pos before pos moves, so like and skip act on the user
     * now on screen. If pos is already the last loaded user, no request is sent and the view gets
     * errorNext instead.
     */
    private fun action(function: () -> Unit = {}) {
        if (pos < users.size - 1) {
            function()
            pos++
            mvpView?.next(pos, users[pos])
        } else {
            mvpView?.errorNext()
        }
        checkMustLoad()
    }

    private fun fetch() {
        isLoading = true
        getSprintUsersInteractor.fetch()
    }

    private fun checkMustLoad() {
        // Example: with 10 users loaded and pos 7, 10 - 7 = 3 < 4, so the next page is requested.
        // At pos 6 it is not.
        if (!isLoading && users.size - pos < 4) {
            fetch()
        }
    }

    private val callbackAction = object : InteractorCallback<BaseResponse> {

        override fun onSuccess(model: BaseResponse?, onMore: Boolean) {

        }

        // The error code picks which screen the router shows. Any other failure only cancels the
        // pending like and skip requests.
        override fun onFailure(throwable: Throwable?) {
            when (throwable) {
                is ServerResponseThrowable -> {
                    // server error codes for the sprint state
                    when (throwable.errorCode) {
                        2001 -> router?.showCounting(2, true)
                        2002 -> router?.showCounting(1, true)
                        2003 -> router?.showReadyFragment(true)
                    }
                }
            }
            likeSprintInteractor.cancel()
            skipSprintInteractor.cancel()
        }
    }

    private val callbackStartSprint = object : InteractorCallback<SprintResponse> {

        override fun onSuccess(model: SprintResponse?, onMore: Boolean) {
            isLoading = false
            when {
                model != null && model.users.isNotEmpty() -> {
                    // On the first page, users[0] goes to the view as first and also as next, and
                    // pos moves from -1 to 0. Later pages are only appended.
                    if (users.isEmpty()) {
                        users.addAll(model.users)
                        mvpView?.first(users[0])
                        if (pos < users.size - 1) {
                            mvpView?.next(++pos, users[pos])
                        } else {
                            mvpView?.errorNext()
                        }
                        checkMustLoad()
                    } else {
                        users.addAll(model.users)
                    }
                    // Only the users in this new page are prefetched.
                    mvpView?.prefetchImages(model.users.map { user -> user.avatar?.urlO })
                }
                // If a page is null or empty and nothing is loaded yet, the router leaves the
                // screen. Once users exist, an empty page is only logged.
                users.isEmpty() -> {
                    router?.showCounting(1, true)
                    analytics.sendEvent("sprint_finder_empty", mapOf("source" to "before"))
                }
                else -> {
                    analytics.sendEvent("sprint_finder_empty", mapOf("source" to "after"))
                }
            }
        }

        override fun onFailure(throwable: Throwable?) {
            when (throwable) {
                is ServerResponseThrowable -> {
                    // server error codes for the sprint state
                    when (throwable.errorCode) {
                        2001 -> router?.showCounting(2, true)
                        2002 -> router?.showCounting(1, true)
                        2003 -> router?.showReadyFragment(true)
                    }
                }
            }
            // Clearing the flag lets checkMustLoad try again on the next like or skip.
            isLoading = false
        }
    }
}
