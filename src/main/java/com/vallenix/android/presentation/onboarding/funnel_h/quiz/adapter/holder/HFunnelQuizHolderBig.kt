/*
 * Centers the selector's text before initializing it. It loads the answer's picture with glide,
 * and shows the selector expanded or collapsed according to whether the answer is the activated
 * one.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.quiz.adapter.holder

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.vallenix.android.R
import com.vallenix.android.presentation.login.funnel_hily.view.HFunnelSelectorView
import com.vallenix.android.presentation.login.funnel_hily.view.HFunnelSelectorView.SelectorViewModel
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.model.HFunnelQuizAnswer
import com.vallenix.android.presentation.utils.extension.glide

/**
 * A large answer card: the picture fills it and the answer's name sits in its middle.
 */
class HFunnelQuizHolderBig(containerView: View, selector: (quizAnswer: HFunnelQuizAnswer) -> Unit) :
    HFunnelQuizHolder(containerView, selector) {

    /**
     * A getter, so every use looks the view up again in the container.
     */
    private val selectorView: HFunnelSelectorView
        get() = containerView.findViewById(R.id.selector)

    override fun setupSelectorView(selectorViewModel: SelectorViewModel) {
        // Set before initViews so the selector is built with centered text.
        selectorViewModel.textGravity = Gravity.CENTER
        selectorView.initViews(selectorViewModel)
        selectorView.setOnClickListener { selectorViewModel.action.invoke() }
        containerView.findViewById<ImageView>(R.id.image).glide(selectorViewModel.resImage)
    }

    override fun bind(quizAnswer: HFunnelQuizAnswer) {
        super.bind(quizAnswer)
        // Runs after the parent's binding, so a recycled holder also collapses when its new answer
        // is not activated.
        if (quizAnswer.activated) selectorView.expand() else selectorView.collapse()
    }
}
