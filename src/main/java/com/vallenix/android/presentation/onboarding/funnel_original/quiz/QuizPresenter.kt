/*
 * Runs an onboarding quiz screen. It loads the question list once through GetQuizInteractor and
 * caches it, then writes the user's answers and yardstick value into those cached items in place.
 * On save it checks that every answer-type question is answered, turns the list plus the
 * looking-for gender into a string map, and sends it through SaveProfileInteractor before moving
 * the funnel on to interest choice. Answering and saving do nothing until getQuiz has loaded the
 * list.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.quiz

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.onboarding.quizes.SaveProfileInteractor
import com.vallenix.android.domain.onboarding.quizes.model.KeyValue
import com.vallenix.android.domain.onboarding.quizes.quiz.GetQuizInteractor
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizAnswerItem
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizItem
import com.vallenix.android.domain.onboarding.quizes.quiz.model.YardstickQuizItem
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingPresenter
import com.vallenix.android.presentation.onboarding.funnel_original.OriginalFunnelManager
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.item.YardstickItem

import javax.inject.Inject

class QuizPresenter @Inject constructor(
      private val getQuizInteractor: GetQuizInteractor,
      private val saveProfileInteractor: SaveProfileInteractor,
      private val originalFunnelManager: OriginalFunnelManager,
      private val analytics: Analytics
) : BaseOnboardingPresenter<QuizView>() {

    /**
     * Holds the quiz from the first successful load; the other methods read and change these
     * items.
     */
    private var list: List<QuizItem>? = null
    /**
     * Set on each save call and read when the save payload is built.
     */
    private var lookingFor: Gender? = null

    override fun onCreate(savedInstanceState: Bundle?) {}

    /**
     * Stops both interactors so no result callback reaches the view after destruction.
     */
    override fun onDestroy() {
        saveProfileInteractor.unsubscribe()
        getQuizInteractor.unsubscribe()
    }

    fun getQuiz() {
        // A cached list is sent to the view again instead of being fetched again, for example when
        // the view is recreated.
        list?.let { restoreData(it) }
                ?: run {
                    getQuizInteractor.execute(
                                s = { list = it; view?.setQuiz(it) },
                                e = { view?.setQuizError(it.transformToHueviyError()) }
                    )
                }
    }

    private fun restoreData(data: List<QuizItem>?) {
        data?.let { view?.setQuiz(it) }
    }

    fun chooseAnswerItem(answerItem: KeyValue, quizAnswerItem: QuizAnswerItem) {
        val qList = list
        qList?.find { listItem ->
                    listItem == quizAnswerItem && listItem is QuizAnswerItem }?.let { item ->
                    (item as? QuizAnswerItem)?.let {
                        // Only the chosen answer becomes activated, and every answer of that
                        // question is disabled, so the choice cannot be changed afterwards.
                        it.answers.forEach { ka ->
                            ka.activated = ka == answerItem
                            ka.enabled = false } } }
        // The view gets -1 when the item is not in the list, and null before the quiz has loaded.
        view?.updateQuiz(qList?.indexOf(quizAnswerItem))
    }

    /**
     * Answer questions map to the id of their activated answer and other items to the yardstick
     * normValue, or 0 when it is unset; for example, q1 with answer 3 activated gives "q1" to "3".
     */
    private fun tranfromToMap(list: List<QuizItem>?): HashMap<String, String> =
                list?.let {
                    it.associate { item ->
                        when(item) {
                            is QuizAnswerItem ->
                                item.id to item.answers.first { answer ->
                                            answer.activated }.id.toString()
                            else ->
                                item.id to
                                            ((item as YardstickQuizItem).currentItem?.normValue ?: 0).toString()
                        }
                    }.let {
                        HashMap(it)
                    }
                } ?: hashMapOf()

    private fun saveAll(list: List<QuizItem>?) {
        list?.let {
            view?.toggleProgress(true)
            // Drops any save still in flight so only the latest request reports back.
            saveProfileInteractor.unsubscribe()
            val data = tranfromToMap(it)
            // An unknown gender is sent as an empty value rather than left out.
            data["looking_for_gender"] = lookingFor?.value?: ""
            saveProfileInteractor.execute(SaveProfileInteractor.Params(data),
                                            {
                                                view?.toggleProgress(false)
                                                originalFunnelManager.showChooseInterestFragment(false)
                                            },
                                            {
                                                view?.toggleProgress(false)
                                                view?.setSaveError(it.transformToHueviyError())
                                            })
        }
    }

    fun save(yardstickItem: YardstickItem, lookingFor: Gender?) {
        this.lookingFor = lookingFor
        list?.let {
            // Only the first yardstick item takes the value.
            it.filterIsInstance<YardstickQuizItem>().firstOrNull()?.apply {
                currentItem = yardstickItem
            }
        }
        // -1 means nothing is missing; any other value is reported as the unanswered position.
        canSave().apply {
            when(this) {
                -1 -> saveAll(list)
                else -> view?.setNotAnsweredError(this)
            }
        }
    }

    // Position of the first unanswered question, or -1 when everything is answered
    private fun canSave(): Int =
                list?.let {
                    // Only answer-type questions are counted, so for answered A, a yardstick, then
                    // unanswered B, the result is 1.
                    it.filterIsInstance<QuizAnswerItem>()
                            .indexOfFirst { item ->
                                !item.isAnswered()
                            }
                }?: -1
}
