/*
 * Turns the "Swipe" section of the API profile into QuizSwipeItem objects, one per key, each with
 * a drawable id looked up from its image name, and emits them as one list per profile response.
 */
package com.vallenix.android.data.providers.onboarding

import android.content.Context
import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.QuizSwipeItemProvider
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.model.QuizSwipeItem
import io.reactivex.Observable
import javax.inject.Inject

class QuizSwipeItemProviderImpl @Inject constructor(val context: Context,
                                                    private val apiService: ApiService) : QuizSwipeItemProvider {
    override fun getSwipeQuiz(): Observable<List<QuizSwipeItem>> {
        return apiService.getProfile()
                .map { it.profile.first { it.name == "Swipe" } }
                .flatMap { Observable.fromIterable(it.keys) }
                .map {
                    // imageRes is 0 when no drawable matches the name; if there is no "Swipe"
                    // section, first throws and the stream errors.
                    QuizSwipeItem.fromKey(it).apply {
                        imageRes = context.resources.getIdentifier(it.image, "drawable", context.packageName)
                    }
                }
                .toList()
                .toObservable()
    }
}
