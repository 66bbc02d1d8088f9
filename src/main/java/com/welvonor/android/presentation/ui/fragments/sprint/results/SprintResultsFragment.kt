/*
 * Shows the results of a sprint as a three-column staggered grid, with a subtitle counting likes
 * and mutuals and an error panel with a retry button. The fragment implements SprintResultsView.
 * onViewCreated attaches it to the injected presenter, which fetches the data and calls back into
 * setResult, setResultsCount or one of the setError overloads. Taps on items, retry and close go
 * to the router or the presenter, and onDestroyView detaches the presenter again.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.results

import android.os.Bundle
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.sprint.SprintResult
import com.welvonor.android.data.throwable.ServerResponseThrowable
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.sprint.results.adapter.SprintResultAdapter
import com.welvonor.android.presentation.ui.routing.SprintRouter

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_sprint_results.*

class SprintResultsFragment : BaseFragment(), SprintResultsView {

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var sprintResultsPresenter: SprintResultsPresenter
    @Inject
    lateinit var sprintRouter: SprintRouter

    companion object {
        fun newInstance(): SprintResultsFragment {
            return SprintResultsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The safe call means no view is returned when there is no container.
        return container?.inflate(R.layout.fragment_sprint_results)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.sendEvent("sprint_results_shown")
        // Attaching also registers the interactor callback and starts the first fetch, so results
        // may arrive through the view methods below.
        sprintResultsPresenter.attachView(this)
        sprintResultsPresenter.setRouter(sprintRouter)
        setUp()
    }

    private fun setUp() {
        rv.run {
            // The animator is removed so item updates are not animated; the list as a whole fades
            // in from setResult instead.
            itemAnimator = null
            // Three columns, filled vertically with items of uneven height.
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            // Mutual matches open a thread with that user, and others open their profile. Stable
            // ids are enabled inside apply, before the adapter is attached, because RecyclerView
            // refuses that change once the adapter has observers.
            adapter = SprintResultAdapter { item ->
                if (item.isMutual) sprintRouter.startThread(item.id)
                else sprintRouter.openProfile(item.id)
            }.apply { setHasStableIds(true) }
        }
        // Retry shows the spinner again and re-runs the fetch; the outcome comes back through the
        // callback registered in attachView.
        error.findViewById<Button>(com.liti.android.R.id.tryAgain).setOnClickListener {
            progress.visibility = View.VISIBLE
            sprintResultsPresenter.api()
        }

        close.setOnClickListener {
            sprintRouter.back()
        }
    }

    override fun setError(throwable: Throwable?) {
        // Safe calls are used because the views may already be gone when a late failure arrives;
        // the throwable is not shown, only a generic message.
        progress?.visibility = View.GONE

        error?.visibility = View.VISIBLE
        error?.findViewById<TextView>(com.liti.android.R.id.messageError)?.text = getString(R.string.err_occurred)
    }

    override fun setError(throwable: ServerResponseThrowable) {
        // A server error with code 2003 is not shown here but passed to the router.
        sprintRouter.showResults(false)
    }

    override fun setResult(list: List<SprintResult>) {
        // The update is skipped when the view hierarchy is gone.
        if (rv != null) {
            error.visibility = View.GONE
            progress.visibility = View.GONE
            sprintResultAdapter.setItems(list)
            // Fades the list in to full opacity after 150 ms.
            rv.animate()
                .setStartDelay(150)
                .alpha(1f)
                .start()
        }
    }

    override fun setResultsCount(mutuals: Int, likes: Int) {
        // This is kept as one value so the same text is both put into the sentence and matched by
        // addSpan for the pink colour; with likes 5 and mutuals 2, each plural is filled with its
        // own count.
        val mutualsString = resources.getQuantityString(R.plurals.mutuals, mutuals, mutuals)

        subtitle?.let { view ->
            val mutualsCountSpannableString = getString(
                R.string.sprint_results_count,
                resources.getQuantityString(R.plurals.likes, likes, likes),
                mutualsString
            ).toSpannable()
            view.text = mutualsCountSpannableString.addSpan(
                arrayOf<CharacterStyle>(ForegroundColorSpan(ContextCompat.getColor(subtitle.context, R.color.pink))),
                mutualsString
            )
            view.animate()
                .setStartDelay(150)
                .alpha(1f)
                .start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rv.clearAnimation()
        subtitle.clearAnimation()
        sprintResultsPresenter.detachView()
    }

    // Valid only after setUp has assigned the adapter, since it casts whatever rv holds.
    private val sprintResultAdapter: SprintResultAdapter
        get() = rv.adapter as SprintResultAdapter
}
