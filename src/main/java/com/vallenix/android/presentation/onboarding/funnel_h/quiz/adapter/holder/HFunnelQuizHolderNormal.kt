/*
 * Normal-layout holder: it fills the selector view from the answer, expands the selector and
 * reports the answer on click, and loads the image. On each bind it sets the expanded or collapsed
 * state from the answer's activated flag.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.quiz.adapter.holder

import android.view.View
import android.widget.ImageView
import com.vallenix.android.R
import com.vallenix.android.presentation.login.funnel_hily.view.HFunnelSelectorView
import com.vallenix.android.presentation.login.funnel_hily.view.HFunnelSelectorView.SelectorViewModel
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.model.HFunnelQuizAnswer
import com.vallenix.android.presentation.utils.extension.glide

class HFunnelQuizHolderNormal(override val containerView: View, selector: (quizAnswer: HFunnelQuizAnswer) -> Unit) : HFunnelQuizHolder(containerView, selector) {
	override fun setupSelectorView(selectorViewModel: SelectorViewModel) {
		containerView.findViewById<HFunnelSelectorView>(R.id.selector).initViews(selectorViewModel)

		// Expanding runs before the action, which in the adapter activates only this answer and
		// rebinds the list; the later call to bind then keeps this selector expanded.
		containerView.findViewById<HFunnelSelectorView>(R.id.selector).setOnClickListener {
			containerView.findViewById<HFunnelSelectorView>(R.id.selector).expand()
			selectorViewModel.action.invoke()
		}

		containerView.findViewById<ImageView>(R.id.image).glide(selectorViewModel.resImage)
	}

	override fun bind(quizAnswer: HFunnelQuizAnswer) {
		super.bind(quizAnswer)

		if (quizAnswer.activated)
			containerView.findViewById<HFunnelSelectorView>(R.id.selector).expand()
		else
			containerView.findViewById<HFunnelSelectorView>(R.id.selector).collapse()
	}
}
