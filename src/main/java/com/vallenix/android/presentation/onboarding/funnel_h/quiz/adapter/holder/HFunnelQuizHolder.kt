/*
 * Base holder that builds a selector view model from an answer and leaves the layout-specific
 * setup to subclasses, whose click handling calls selectorAction.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.quiz.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.presentation.login.funnel_hily.view.HFunnelSelectorView.SelectorViewModel
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.model.HFunnelQuizAnswer
import kotlinx.android.extensions.LayoutContainer

abstract class HFunnelQuizHolder(override val containerView: View, val selectorAction: ((quizAnswer: HFunnelQuizAnswer) -> Unit)) : RecyclerView.ViewHolder(containerView), LayoutContainer {

	open fun bind(quizAnswer: HFunnelQuizAnswer) {
		// The flag is kept on the answer, so setup runs at most once per answer object across all
		// holders.
		if (!quizAnswer.inited) {
			quizAnswer.inited = true
			setupSelectorView(
					SelectorViewModel(
							quizAnswer.nameRes,
							quizAnswer.gifRes,
							quizAnswer,
							action = { selectorAction.invoke(quizAnswer) }
					)
			)
		}
	}

	abstract fun setupSelectorView(selectorViewModel: SelectorViewModel)
}
