/*
 * Gives callers one entry point to locally held data by passing each call straight to a narrower
 * manager. Auth reads and writes go to the preference-backed auth manager. Quiz, swipe-quiz and
 * interest lists come from JSON files bundled in the app assets. Every read comes back as an
 * RxJava Observable, so callers subscribe and pick their own schedulers.
 */
package com.vallenix.android.data.local

import com.vallenix.android.data.local.assets.AssetsDataManager
import com.vallenix.android.data.local.db.AceAppDatabase
import com.vallenix.android.data.local.prefs.AuthDataManager
import com.vallenix.android.data.local.prefs.UserDataManager
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.onboarding.choose_interests.model.Interest
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizData
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.model.QuizSwipeItem
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalDataSource @Inject constructor(
    private val userDataManager: UserDataManager,
    private val authDataManager: AuthDataManager,
    private val appDatabase: AceAppDatabase,
    private val assetsDataManager: AssetsDataManager
) {
    /**
     * Stores the auth as JSON in preferences. It replaces any auth stored before.
     */
    fun setAuth(auth: Auth) = authDataManager.setAuth(auth)
    /**
     * Completes without emitting when no auth has been stored, so subscribers must handle the
     * empty case.
     */
    fun getAuth(): Observable<Auth> = authDataManager.getAuth()

    /**
     * Each call parses the asset file again; nothing is cached here.
     */
    fun getQuiz(): Observable<QuizData> = assetsDataManager.getQuizOnboarding()
    fun getSwipeQuiz(): Observable<List<QuizSwipeItem>> = assetsDataManager.getSwipeQuizOnboarding()
    fun getInterests(): Observable<List<Interest>> = assetsDataManager.getInterestsOnboarding()
}
