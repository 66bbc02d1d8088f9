package com.vallenix.android.presentation.onboarding.funnel_h.quiz.adapter

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.adapter.delegate.HFunnelQuizDelegateAdapter
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.model.HFunnelQuizAnswer

class HFunnelQuizAdapter(val type: Int, action: ((quizAnswer: HFunnelQuizAnswer) -> Unit)) : BaseAdapter() {

	init {
		// Each answer keeps its holder when the list is bound again, as the holders set an answer
		// up only once.
		setHasStableIds(true)
		// Key 1004 must match the view type HFunnelQuizAnswer reports, or answers get no delegate.
		delegateAdapters.put(1004, HFunnelQuizDelegateAdapter(type) { quizAnswer ->
			// only the clicked answer stays activated
			items.forEach {
				(it as? HFunnelQuizAnswer)?.activated = it == quizAnswer
			}
			notifyDataSetChanged()
			action.invoke(quizAnswer)

		})
	}

	/**
	 * Ids come from hashCode, which is the answer id, so each answer keeps the same item id while
	 * its id stays unique within the list.
	 */
	override fun getItemId(position: Int): Long = items[position].hashCode().toLong()
}
