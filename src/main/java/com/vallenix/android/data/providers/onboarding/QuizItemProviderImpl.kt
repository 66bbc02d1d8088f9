/*
 * Builds the onboarding quiz from the profile returned by the API. For each profile response it
 * takes the sections named "Quiz" and "Yardstick", turns their keys into QuizAnswerItem and
 * YardstickQuizItem objects with drawable ids looked up by image name, and zips the two lists into
 * one list where answer items come before yardstick items.
 */
package com.vallenix.android.data.providers.onboarding

import android.content.Context
import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.onboarding.quizes.quiz.QuizItemProvider
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizAnswerItem
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizItem
import com.vallenix.android.domain.onboarding.quizes.quiz.model.YardstickQuizItem
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class QuizItemProviderImpl @Inject constructor(
    private val context: Context,
    private val apiService: ApiService
) : QuizItemProvider {

    override fun getQuiz(): Observable<List<QuizItem>> = apiService.getProfile().flatMap{
        // first throws when no section is named "Quiz", so the returned Observable ends with an
        // error rather than an empty list; the same holds for "Yardstick" below.
        val quiz = it.profile.first { it.name == "Quiz" }
        // Every key except "looking_for_gender" becomes an answer item, and toList makes this
        // Observable emit exactly one list, which may be empty.
        val quizAnswers = Observable.just(quiz)
            .map { it.keys }
            .flatMap { Observable.fromIterable(it.filter { t -> t.key != "looking_for_gender" }) }
            .map { QuizAnswerItem.fromKey(it).apply {
                // getIdentifier returns 0 when no drawable has that name; the large icon uses the
                // image name plus "_big", so "sport" also looks up "sport_big".
                iconRes = context.resources.getIdentifier(it.image, "drawable", context.packageName)
                iconBigRes = context.resources.getIdentifier(it.image + "_big", "drawable", context.packageName)
            } }
            .toList()
            .toObservable()
        val yardstick = it.profile.first { it.name == "Yardstick" }
        val quizYards = Observable.just(yardstick)
            .map { it.keys }
            .flatMap { Observable.fromIterable(it) }
            .map {YardstickQuizItem.fromKey(it).apply {
                iconRes = context.resources.getIdentifier(it.image, "drawable", context.packageName)
                iconBigRes = context.resources.getIdentifier(it.image + "_big", "drawable", context.packageName)
            } }
            .toList()
            .toObservable()
        // Each input emits a single list, so zip emits one combined list per profile response.
        return@flatMap Observable.zip(quizAnswers, quizYards, BiFunction<List<QuizAnswerItem>, List<YardstickQuizItem>, ArrayList<QuizItem>> { quizAnswers, yards ->
            return@BiFunction ArrayList<QuizItem>().apply {
                addAll(quizAnswers)
                addAll(yards)
            }
        })
    }
}
