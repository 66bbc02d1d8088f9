/*
 * Loads sprint results through the interactor and pushes them to the attached view. attachView
 * registers a callback on the interactor and starts the first fetch, and api runs the fetch again.
 * On success the list is sent at once, while a coroutine counts the entries off the UI thread and
 * reports the totals later. detachView cancels that count and destroys the interactor.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.results

import com.welvonor.android.data.model.pojo.sprint.SprintResult
import com.welvonor.android.data.model.pojo.sprint.SprintResultResponse
import com.welvonor.android.data.throwable.ServerResponseThrowable
import com.welvonor.android.domain.GetSprintResultInteractor
import com.welvonor.android.presentation.ui.routing.SprintRouter
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback

import javax.inject.Inject

import kotlinx.coroutines.experimental.Deferred
import kotlinx.coroutines.experimental.Job
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.async
import kotlinx.coroutines.experimental.launch

class SprintResultsPresenter @Inject constructor(
    private val getSprintResultInteractor: GetSprintResultInteractor
) : BasePresenter<SprintResultsView, SprintRouter>() {

    /**
     * The pending count job, replaced on each success so that an older result cannot overwrite a
     * newer count.
     */
    private var countJob: Job? = null

    override fun attachView(mvpView: SprintResultsView?) {
        super.attachView(mvpView)
        getSprintResultInteractor.setCallback(object : InteractorCallback<SprintResultResponse> {
            override fun onSuccess(model: SprintResultResponse?, onMore: Boolean) {
                model?.let {
                    countJob?.cancel()
                    countJob = launch(UI) {
                        // For 5 users of which 2 are mutual the pair is (5, 2), so setResultsCount
                        // gets mutuals 2 and likes 5.
                        getResultCountAsync(model.users).await().also { pair ->
                            mvpView?.setResultsCount(pair.second, pair.first)
                        }
                    }
                    // Sent before the count finishes; the subtitle updates afterwards.
                    mvpView?.setResult(it.users)
                }
            }

            override fun onFailure(throwable: Throwable?) {
                // Error code 2003 goes to the ServerResponseThrowable overload, everything else to the generic one
                if (throwable is ServerResponseThrowable && throwable.errorCode == 2003) {
                    mvpView?.setError(throwable)
                } else {
                    mvpView?.setError(throwable)
                }
            }

        })

        api()
    }

    override fun detachView() {
        super.detachView()
        // Cancelling stops a count that finishes after detach from reaching the view.
        countJob?.cancel()
        getSprintResultInteractor.destroy()
    }

    fun api() {
        getSprintResultInteractor.fetch()
    }

    private fun getResultCountAsync(list: List<SprintResult>): Deferred<Pair<Int, Int>> {
        // Uses async with its default context, so the filtering runs off the UI thread; first is
        // the total size and second the mutual count.
        return async { list.size to list.filter { it.isMutual }.size }

    }

}
