/*
 * Drives the start screen from presenter callbacks. showState switches among the progress, error
 * and content blocks. setSprintActive either enables start or runs localTimer until the start
 * time, and startSprint routes on to the action screen. Both the first request and tryAgain put
 * the screen in its loading state before asking. The timer's callbacks refer to this fragment, so
 * onDestroyView stops the timer before detaching the presenter.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.presentation.utils.extension.formatToHHMMSS
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.sprint.Sprint
import com.welvonor.android.data.model.pojo.sprint.UserSprint
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.sprint.action.util.SprintLocalTimer
import com.welvonor.android.presentation.ui.routing.SprintRouter

import javax.inject.Inject

/**
 * The sprint's start screen. It asks whether a sprint is open: an open one can be started at once,
 * a coming one counts down to its start, a sprint already taken part in shows the server's
 * message. Starting hands the user's sprint to the action screen.
 */
class SprintReadyFragment : BaseFragment(), SprintReadyView {

    @Inject
    lateinit var sprintRouter: SprintRouter
    @Inject
    lateinit var localTimer: SprintLocalTimer
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var sprintReadyPresenter: SprintReadyPresenter

    companion object {
        fun newInstance(): SprintReadyFragment {
            return SprintReadyFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no container this returns null. The fragment then has no view, and onViewCreated is
        // not called.
        return container?.inflate(R.layout.fragment_sprint_ready)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, including a recreated view.
        analytics.sendEvent("sprint_start_screen_shown")

        view.findViewById<View>(R.id.close).setOnClickListener {
            sprintRouter.back()
        }
        view.findViewById<Button>(R.id.start).setOnClickListener {
            analytics.sendEvent("sprint_start_pressed")
            // Shows progress and disables start until startSprint or startSprintError calls
            // toggleProgress(false).
            toggleProgress(true)
            sprintReadyPresenter.startSprint()
        }
        view.findViewById<Button>(R.id.tryAgain).setOnClickListener {
            // Loading hides both the error and the content and disables start until an answer
            // arrives.
            showState(loading = true)
            sprintReadyPresenter.getSprintAvailable()
        }

        showState(loading = true)
        // Set before attachView, which starts the request whose answers can route.
        sprintReadyPresenter.setRouter(sprintRouter)
        // Attaching starts the availability request.
        sprintReadyPresenter.attachView(this)
    }

    override fun onDestroyView() {
        // Stops a countdown started in setSprintActive together with the view.
        localTimer.stopTimer()
        sprintReadyPresenter.detachView()
        super.onDestroyView()
    }

    override fun setSprintActive(sprint: Sprint) {
        // Answers can arrive after the view is gone, and each callback then returns without doing
        // anything.
        val root = view ?: return
        // An earlier countdown is stopped before this answer decides the state.
        localTimer.stopTimer()
        // Startable when the sprint is active or its start time is reached. For example, a
        // getTimeToStart() of 0 counts as started even if isActive() is false.
        if (sprint.isActive() || sprint.getTimeToStart() <= 0) {
            showState(canStart = true)
            root.findViewById<TextView>(R.id.subtitle).text = getString(R.string.sprint_ready_text)
        } else {
            // Start stays disabled for the whole countdown.
            showState(canStart = false)
            // Counts down to the start, then the sprint can be started.
            localTimer.update = { left ->
                view?.findViewById<TextView>(R.id.subtitle)?.text = getString(R.string.sprint_starts_in, formatToHHMMSS(left))
            }
            // The timer can finish after the view is destroyed, so end checks the view first.
            localTimer.end = {
                if (view != null) {
                    showState(canStart = true)
                    view?.findViewById<TextView>(R.id.subtitle)?.text = getString(R.string.sprint_ready_text)
                }
            }
            // The timer receives the sprint's start timestamp, not the remaining time.
            localTimer.startTimer(sprint.startTs)
        }
    }

    override fun setSprintAlreadyVisit(message: String) {
        val root = view ?: return
        // A sprint already taken part in shows the content with start disabled.
        showState(canStart = false)
        // An empty server message falls back to the default text.
        root.findViewById<TextView>(R.id.subtitle).text =
                if (message.isNotEmpty()) message else getString(R.string.sprint_already_visited)
    }

    override fun setSprintAvailableError() {
        val root = view ?: return
        // Error shows only the error block, with start disabled and tryAgain visible.
        showState(error = true)
        root.findViewById<TextView>(R.id.messageError).text = getString(R.string.err_occurred)
    }

    override fun startSprint(userSprint: UserSprint?) {
        // Progress is hidden and start is enabled again before leaving this screen.
        toggleProgress(false)
        analytics.sendEvent("sprint_started")
        sprintRouter.showSprintActionFragment(userSprint)
    }

    override fun startSprintError(message: String) {
        toggleProgress(false)
        // An empty message falls back to the generic error text.
        Toast.makeText(context, if (message.isNotEmpty()) message else getString(R.string.err_occurred), Toast.LENGTH_SHORT).show()
    }

    private fun toggleProgress(show: Boolean) {
        // Uses safe calls, unlike showState, so it does nothing once the view is gone.
        view?.findViewById<View>(R.id.progress)?.visibility = if (show) View.VISIBLE else View.GONE
        // Start is disabled exactly while progress shows.
        view?.findViewById<View>(R.id.start)?.isEnabled = !show
    }

    /**
     * Shows one of: the request running, the error with its retry, or the sprint info with the
     * start button enabled when the sprint can be started.
     */
    private fun showState(loading: Boolean = false, error: Boolean = false, canStart: Boolean = false) {
        // Returns early when there is no view.
        val root = view ?: return
        root.findViewById<View>(R.id.progress).visibility = if (loading) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.error).visibility = if (error) View.VISIBLE else View.GONE
        // Content shows only when neither loading nor error is set. For example,
        // showState(canStart = true) shows the content with start enabled, and showState(error =
        // true) shows only the error block.
        root.findViewById<View>(R.id.content).visibility = if (!loading && !error) View.VISIBLE else View.GONE
        // Every call sets enabled explicitly, so the default canStart of false disables start in
        // the loading and error states.
        root.findViewById<View>(R.id.start).isEnabled = canStart
    }
}
