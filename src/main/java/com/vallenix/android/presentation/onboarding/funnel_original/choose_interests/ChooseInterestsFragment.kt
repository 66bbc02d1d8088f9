/*
 * Runs the interests onboarding step. A coroutine asks the presenter for interests, and the
 * presenter answers through setInterests, which turns each Interest into a bubble. Each bubble
 * toggle updates a five-step progress gradient, tells the presenter, and shows or hides the
 * continue button at the threshold. Continue and skip hand off to the presenter, and load or save
 * failures come back as an error layout or a snackbar.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.choose_interests

import android.graphics.Color
import android.view.View

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.onboarding.choose_interests.model.Interest
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles.models.BubbleData
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles.views.BubbleView
import com.vallenix.android.presentation.utils.extension.ViewsUtils

import kotlinx.android.synthetic.main.fragment_choose_interests.*
import kotlinx.coroutines.experimental.delay
import kotlinx.coroutines.experimental.launch

/**
 * Choose interests onboarding screen.
 *
 * For show bubbles using [BubbleView].
 */
class ChooseInterestsFragment :
    BaseOnboardingFragment<ChooseInterestsView, ChooseInterestsPresenter>(),
    ChooseInterestsView {

    override fun layoutId() = R.layout.fragment_choose_interests

    override fun initViews() {
        analytics.sendEvent("onboarding_interest_screen_shown")

        initBubbleViewListener()

        // The interest request goes out 250 ms after the views are set up.
        launch {
            delay(250)
            presenter.getInterests()
        }

        bContinue.setOnClickListener {
            analytics.sendEvent("onboarding_interest_screen_pressed", mapOf("button" to "next"))
            saveContinue()
        }

        skip.setOnClickListener {
            analytics.sendEvent("onboarding_interest_screen_pressed", mapOf("button" to "skip"))

            presenter.skip()
        }
    }

    private fun saveContinue() {
        presenter.save()
    }

    private fun initBubbleViewListener() {
        // selectedCount is the number selected after this toggle, checked against itemCount 5.
        // Selecting the fifth bubble steps the gradient to 5 and reveals continue. A sixth
        // selection changes nothing. Deselecting from 6 to 5 leaves everything as is, and going on
        // from 5 to 4 steps the gradient back and hides continue again.
        bubblesView.onSelect = { bubbleData, selectedCount ->
            when {
                bubbleData.isSelected && selectedCount <= stepGradient.itemCount -> {
                    stepGradient.increment()
                    if (selectedCount == stepGradient.itemCount) animateButtonContinue()
                }

                !bubbleData.isSelected && selectedCount < stepGradient.itemCount -> {
                    stepGradient.decrement()

                    if (selectedCount < stepGradient.itemCount) animateButtonContinue(true)
                }
            }

            presenter.toggleInterest(bubbleData.payload as Interest)
        }
    }

    override fun setInterests(list: List<Interest>) {
        // Sets both the number of gradient steps and the selection count that reveals continue.
        stepGradient.itemCount = 5

        stepGradient
            .animate()
            .alpha(1f)
            .start()

        skip
            .animate()
            .alpha(1f)
            .start()

        // Color.parseColor throws on a color string it cannot parse. The Interest is kept as
        // payload so the select listener can cast it back.
        bubblesView.setList(list.map {
            BubbleData(
                it.id,
                it.title,
                it.imageRes,
                it.colors.map { c -> Color.parseColor(c) }.toTypedArray(),
                payload = it
            )
        })
    }

    override fun tryAgain() {
        super.tryAgain()

        // Reloads the list after the base class handles the retry.
        presenter.getInterests()
    }

    override fun setInterestsError(errorUI: ErrorUI) {
        showErrorLayout(chooseErrorMessageFromErrorUI(errorUI), root)
    }

    override fun saveInterstsError(errorUI: ErrorUI) {
        // The snackbar is shown only while the root view still exists.
        root?.let { ViewsUtils.snack(it, chooseErrorMessageFromErrorUI(errorUI), 1000) }
    }

    private fun animateButtonContinue(reverse: Boolean = false) {
        // Forward moves continue to translation 0 and fades the gradient and skip out. Reverse
        // moves continue by the dimension and fades the other two back in.
        val transTo = if (reverse) resources.getDimension(R.dimen.translation_button_continue) else 0f
        val alphaTo = if (reverse) 1f else 0f

        stepGradient
            .animate()
            .alpha(alphaTo)
            .setDuration(ANIM_DURATION_BUTTON_CONTINUE)
            .start()

        skip.animate()
            .alpha(alphaTo)
            .setDuration(ANIM_DURATION_BUTTON_CONTINUE)
            .withEndAction {
                // Skip becomes clickable or unclickable only once its fade has finished.
                skip.isClickable = reverse
            }
            .start()

        bContinue
            .animate()
            .translationY(transTo)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(ANIM_DURATION_BUTTON_CONTINUE)
            .start()
    }

    override fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Bubble resources are released before the base class tears the view down.
        bubblesView.destroy()
        super.onDestroyView()
    }

    companion object {
        /**
         * The same duration in ms is used for the gradient, skip and continue animations.
         */
        const val ANIM_DURATION_BUTTON_CONTINUE = 300L

        fun newInstance() = ChooseInterestsFragment()
    }
}
