/*
 * Shows the onboarding quiz as a RecyclerView with a linked header and serves as the view for
 * QuizPresenter. Once the view is created it asks the presenter for the quiz, and the presenter
 * answers through setQuiz, updateQuiz and the error callbacks. Answer taps and the save action
 * from the adapter go back to the presenter. The save carries the Gender read from the fragment
 * arguments. Every scroll to a question reuses one QuizRvScroller, whose target is set before each
 * smooth scroll.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.quiz

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizItem
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.adapter.QuizAdapter
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.snap.QuizRvScroller
import com.vallenix.android.presentation.utils.extension.vibrate
import com.vallenix.android.presentation.utils.extension.snack
import kotlinx.android.synthetic.main.fragment_quiz.*

class QuizFragment : BaseOnboardingFragment<QuizView, QuizPresenter>(), QuizView {

    companion object {
        const val LOOKING_FOR: String = "looking_for"

        fun newInstance(lookingFor: Gender): QuizFragment {
            val fragment = QuizFragment()
            val args = Bundle()
            // Uses the same string as LOOKING_FOR, so the save callback can read the gender back;
            // renaming only one of them makes that read return null.
            args.putSerializable("looking_for", lookingFor)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId() = R.layout.fragment_quiz

    // Lazy so rvQuiz is touched only after the view exists; the single scroller keeps its last
    // target between scrolls.
    private val quizScroller: QuizRvScroller by lazy {
        QuizRvScroller(rvQuiz.context)
    }

    // The first lambda forwards each picked answer with its question. The second saves only when
    // given a non-null value, and passes a null Gender if the arguments lack the key.
    private val adapterQuiz: QuizAdapter =
        QuizAdapter({ answerItem, parentItem ->
            presenter.chooseAnswerItem(answerItem, parentItem)
        }, {
            it?.let {
                presenter.save(it, arguments?.getSerializable(QuizFragment.LOOKING_FOR) as Gender?)
            }
        })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getQuiz()
    }

    override fun initViews() {
        rvQuiz.adapter = adapterQuiz
        rvQuiz.layoutManager = LinearLayoutManager(rvQuiz.context)
        header.attachRecycleView(rvQuiz)
    }

    override fun setQuiz(list: List<QuizItem>) {
        // The image array is null when the fragment has no context.
        header.setItems(list, context?.resources?.obtainTypedArray(R.array.quiz_images_big))
        adapterQuiz.setItems(list)

        // The fade waits for the list's next layout pass, then brings the container to full
        // opacity over 800 ms.
        rvQuiz?.post {
            llContainer?.apply {
                animate()?.alpha(1f)?.setDuration(800)?.start()
            }
        }
    }

    override fun updateQuiz(pos: Int?) {
        adapterQuiz.notifyDataSetChanged()
        // Posted so the smooth scroll starts after notifyDataSetChanged has rebound the list. A
        // null pos leaves the scroller's last target in place and starts the scroll only if that
        // target is still set.
        rvQuiz.post {
            (rvQuiz.layoutManager as LinearLayoutManager).apply {
                quizScroller.apply {
                    // The header takes adapter index 0, so pos 2 becomes target 3.
                    pos?.let { setTargetPosition(pos + 1) }//+1 for header view
                }.let {
                    if (it.targetPosition >= 0) startSmoothScroll(it)
                }
            }
        }
    }

    override fun setNotAnsweredError(pos: Int) {
        activity?.vibrate()
        view?.let {
            it.snack(getString(R.string.onboarding_quiz_answer_all_error))
        }
        rvQuiz.post {
            (rvQuiz.layoutManager as LinearLayoutManager).apply {
                quizScroller.apply {
                    // The position is used as passed in, with no header offset.
                    setTargetPosition(pos)
                }.let {
                    startSmoothScroll(it)
                }
            }
        }
    }

    override fun tryAgain() {
        super.tryAgain()
        presenter.getQuiz()
    }

    override fun setQuizError(error: ErrorUI) {
        // Relies on root being a FrameLayout to host the error layout.
        showErrorLayout(
            chooseErrorMessageFromErrorUI(error), root as FrameLayout
        )
    }

    override fun setSaveError(error: ErrorUI) {
        // Save failures stay on screen as a two-second snackbar rather than replacing the quiz.
        root?.snack(chooseErrorMessageFromErrorUI(error), 2000)
    }

    override fun toggleProgress(show: Boolean) {
        progressView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // The header is released while its views still exist, before super tears the view down.
        header.destroy()
        super.onDestroyView()
    }

}
