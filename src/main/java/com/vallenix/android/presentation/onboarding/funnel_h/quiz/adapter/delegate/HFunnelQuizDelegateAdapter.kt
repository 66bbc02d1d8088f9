/*
 * Creates and binds the holders for quiz answers, picking one of two layouts by the type given at
 * construction and passing the selector callback to every holder it creates, so a click reaches
 * the owning adapter.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.quiz.adapter.delegate

import android.view.ViewGroup
import com.vallenix.android.R
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.adapter.holder.HFunnelQuizHolder
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.adapter.holder.HFunnelQuizHolderBig
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.adapter.holder.HFunnelQuizHolderNormal
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.model.HFunnelQuizAnswer
import com.vallenix.android.presentation.utils.extension.inflate

class HFunnelQuizDelegateAdapter(private val type: Int, val selector: ((quizAnswer: HFunnelQuizAnswer) -> Unit)) : ViewTypeDelegateAdapter<HFunnelQuizAnswer, HFunnelQuizHolder> {

	/**
	 * Only type 1 gives the normal layout; any other value, such as 0 or 2, gives the big one.
	 */
	override fun onCreateViewHolder(parent: ViewGroup): HFunnelQuizHolder =
		if (type == 1)
			HFunnelQuizHolderNormal(parent.inflate(R.layout.item_quiz_h_funnel), selector)
		else
			HFunnelQuizHolderBig(parent.inflate(R.layout.item_quiz_h_funnel_big), selector)

	override fun onBindViewHolder(holder: HFunnelQuizHolder, item: HFunnelQuizAnswer) =
			holder.bind(item)

}
