/*
 * Loads the swipe quiz through GetSwipeQuizInteractor, keeps the returned list and hands it to the
 * view with the current position. It then saves the answers through SaveProfileInteractor as a map
 * from item id to chosen value id, and moves on to the add-photo step on success. getQuiz has to
 * succeed before saveProfile; until then the list is null and an empty map is saved. answer
 * records a position, and each later successful load resumes from it.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz

import android.os.Bundle
import android.util.Log

import com.vallenix.android.domain.onboarding.quizes.SaveProfileInteractor
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.GetSwipeQuizInteractor
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.model.QuizSwipeItem
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingPresenter
import com.vallenix.android.presentation.onboarding.funnel_original.OriginalFunnelManager

import javax.inject.Inject

class CardSwipeQuizPresenter @Inject constructor(
    private val getSwipeQuizInteractor: GetSwipeQuizInteractor,
    private val saveProfileInteractor: SaveProfileInteractor,
    private val originalFunnelManager: OriginalFunnelManager
) : BaseOnboardingPresenter<CardSwipeQuizView>() {

    private var list: List<QuizSwipeItem>? = null
    /**
     * Set by answer and passed to setQuiz on every successful load.
     */
    var currentPos: Int = 0

    override fun onDestroy() {
        getSwipeQuizInteractor.unsubscribe()
        saveProfileInteractor.unsubscribe()
    }

    override fun onCreate(b: Bundle?) {

    }

    fun answer(next: QuizSwipeItem){
        // indexOf gives -1 when next is not in the list; a null list gives 0.
        currentPos = list?.indexOf(next) ?: 0
    }

    fun saveProfile() {
        view?.toggleProgress(true)
        // Both callbacks hide the progress first; only success advances the funnel, with false
        // passed to showAddPhotoFragment.
        saveProfileInteractor.execute(
            SaveProfileInteractor.Params(transformToMap()),
            s = {
                view?.toggleProgress(false)
                originalFunnelManager.showAddPhotoFragment(false)
            },
            e = {
                view?.toggleProgress(false)
                view?.saveQuizError(transformToHueviyError(it))
            })
    }

    fun getQuiz(){
        getSwipeQuizInteractor.execute(
            s = {
                list = it
                view?.setQuiz(it, currentPos)
            },
            e = {
                Log.i("ERROR", it.toString())
                view?.setQuizError(transformToHueviyError(it))
            })
    }

    // Maps each quiz item id to its activated answer id, "1" when nothing is activated
    private fun transformToMap(): Map<String, String> {
        return list?.associate {
            // When several values are activated the first wins; QuizCardSwipeAdapter.swipe sets
            // these flags.
            it.id to (it.values.firstOrNull { it.activated }?.id?.toString() ?: "1")
        } ?: mapOf()
    }

}
