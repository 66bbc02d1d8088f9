/*
 * Lists the quiz answers in a RecyclerView. A tap on an answer goes to the presenter, which stores
 * it and enables Next. Next asks the presenter to report the answer, and only a true result moves
 * the funnel on.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.quiz

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment
import com.vallenix.android.presentation.onboarding.funnel_h.HFunnelManager
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.adapter.HFunnelQuizAdapter
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.model.HFunnelQuizAnswer
import javax.inject.Inject

/**
 * The H funnel's question after the location step; with an answer chosen, Next leads to the
 * search result.
 */
class HFunnelQuizFragment : BaseOnboardingFragment<HFunnelQuizView, HFunnelQuizPresenter>(), HFunnelQuizView {

    companion object {
        private const val TYPE = "type"

        fun newInstance(type: Int) = HFunnelQuizFragment().apply {
            arguments = Bundle().apply { putInt(TYPE, type) }
        }
    }

    @Inject
    lateinit var hFunnelManager: HFunnelManager

    /**
     * Lazy, so the arguments are read on first use; without arguments the type is 1.
     */
    private val adapter by lazy { HFunnelQuizAdapter(arguments?.getInt(TYPE) ?: 1) { presenter.choose(it) } }

    override fun layoutId(): Int = R.layout.fragment_h_funnel_quiz

    override fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.rvQuiz).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        requireView().findViewById<View>(R.id.next).setOnClickListener {
            // send is false while no answer is chosen, so a tap then stays on this screen.
            if (presenter.send()) hFunnelManager.showSearchResultFragment(false)
        }
    }

    override fun setAnswers(list: List<HFunnelQuizAnswer>) {
        adapter.setItems(list)
    }

    override fun enableNext() {
        // The only place Next is enabled; nothing here disables it again.
        requireView().findViewById<View>(R.id.next).isEnabled = true
    }
}
