/*
 * Shows a swipeable card quiz. When its view is created it asks the presenter for the quiz, and
 * the presenter answers through setQuiz, which fills the title and step indicator and, after a
 * short delay, loads the cards and fades them in. Each swipe reported by the adapter either sends
 * an answer or saves the profile, and moves the step indicator forward. A save error moves the
 * card and the indicator back one step. tryAgain chooses between reloading and re-saving from
 * presenter.currentPos.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz

import android.os.Bundle
import android.view.View

import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.model.QuizSwipeItem
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.adapter.QuizCardSwipeAdapter
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.view.card_swipe.Direction
import com.vallenix.android.presentation.utils.extension.snack

import kotlinx.android.synthetic.main.fragment_card_swipe_quiz.*
import kotlinx.coroutines.experimental.Job
import kotlinx.coroutines.experimental.delay
import kotlinx.coroutines.experimental.launch
import kotlinx.coroutines.experimental.android.UI

class CardSwipeQuizFragment : BaseOnboardingFragment<CardSwipeQuizView, CardSwipeQuizPresenter>(),
    CardSwipeQuizView {

    companion object {
        fun newInstance() = CardSwipeQuizFragment()
    }

    override fun layoutId(): Int = R.layout.fragment_card_swipe_quiz

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getQuiz()
    }

    override fun initViews() {
        aceCardSwipe.setAdapter(adapter)
    }

    override fun setQuiz(list: List<QuizSwipeItem>, currentPos: Int) {
        // A position of -1 leaves the screen untouched.
        if (currentPos != -1) {
            title.text = list[currentPos].title
            stepGradient.itemCount = list.size
            // For a list of 5 with currentPos 2, the indicator gets itemCount 5 and selectedCount
            // 2.
            stepGradient.selectedCount = currentPos
            // Runs on the UI dispatcher. The Job is kept so onDestroyView can cancel it while it
            // is still waiting on the 250 ms delay.
            job = launch(UI) {
                delay(250)
                adapter.setItems(list, currentPos)
                aceCardSwipe.animate()
                    .alpha(1F)
                    .start()
            }
            stepGradient.animate()
                .alpha(1F)
                .start()
        }
    }

    /**
     * The field is built when the fragment is constructed, and the adapter calls this lambda for
     * each swiped card.
     */
    val adapter = QuizCardSwipeAdapter {
        if (it != null) {
            presenter.answer(it)
            // Fades the title out over 150 ms, swaps in the new item's title at the end, then
            // fades it back in over 150 ms.
            title.animate()
                .alpha(0F)
                .setDuration(150)
                .withEndAction {
                    title.text = it.title
                    title.animate()
                        .alpha(1F)
                        .setDuration(150)
                        .start()
                }
                .start()
        } else {
            // A null item means no answer is sent; the profile is saved instead.
            presenter.saveProfile()
        }
        // Runs in both branches, so the final save also advances the indicator.
        increment()
    }

    private var job: Job? = null

    override fun onDestroyView() {
        job?.cancel()
        super.onDestroyView()
    }

    override fun tryAgain() {
        super.tryAgain()
        // At position 0 the quiz is requested again; at any other position the profile save is
        // retried.
        if (presenter.currentPos == 0) {
            presenter.getQuiz()
        } else {
            presenter.saveProfile()
        }
    }

    override fun setQuizError(errorUI: ErrorUI) {
        showErrorLayout(chooseErrorMessageFromErrorUI(errorUI), root)
    }

    override fun saveQuizError(errorUI: ErrorUI) {
        root?.snack(chooseErrorMessageFromErrorUI(errorUI), 1000)
        // Undoes the swipe and the step increment made when the card was swiped.
        adapter.prev(Direction.LEFT)
        decrement()
    }

    override fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun increment() {
        // The ?. skips the call when the view lookup returns null, such as after the view is
        // destroyed.
        stepGradient?.increment()
    }

    override fun decrement() {
        stepGradient?.decrement()
    }

}
