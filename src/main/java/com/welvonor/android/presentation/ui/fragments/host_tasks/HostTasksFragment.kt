/*
 * Shows the host's daily task list: once its view exists it attaches to the presenter, installs an
 * empty HostTasksAdapter and schedules a load 200 ms later, after which the presenter calls back
 * setTasks, toggleProgress or setTasksError. Tearing down the view cancels a still-pending load
 * and then detaches the presenter.
 */
package com.welvonor.android.presentation.ui.fragments.host_tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.extension.snack
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.host_tasks.adapter.HostTasksAdapter
import com.welvonor.android.presentation.ui.fragments.host_tasks.model.TaskItem
import kotlinx.android.synthetic.main.fragment_host_tasks.*
import javax.inject.Inject

class HostTasksFragment : BaseFragment(), HostTasksView {

    @Inject
    lateinit var presenter: HostTasksPresenter

    // Same instance for posting and removing, so the pending load can be cancelled
    private val runnable = Runnable {
        presenter.getTasks()
    }

    /**
     * With a null container nothing is inflated and null is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = container?.inflate(R.layout.fragment_host_tasks)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = HostTasksAdapter()
        view.postDelayed(runnable, 200)
        close.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Without this, a load still queued when the view is destroyed could start a task fetch
        // for a screen that is gone.
        view?.removeCallbacks(runnable)
        presenter.detachView()
    }

    /**
     * Safe cast: if the adapter is missing or of another type, the tasks are silently dropped.
     */
    override fun setTasks(list: List<TaskItem>) {
        (this.list.adapter as? HostTasksAdapter)?.setItems(list)
    }

    override fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setTasksError(error: ErrorUI) {
        view?.snack(error.error.message)
    }

    companion object {
        fun newInstance() = HostTasksFragment()
    }
}
