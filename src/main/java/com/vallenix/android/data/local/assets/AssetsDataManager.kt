/*
 * Loads onboarding content from JSON files in the app assets and maps it into domain objects with
 * Gson. Each public method wraps a fixed file name in an Observable, reads the file to text, then
 * parses it. For the list types, each item also gets a drawable resource id looked up from its
 * image name before the list is emitted again as one value.
 */
package com.vallenix.android.data.local.assets

import android.content.Context
import com.vallenix.android.domain.onboarding.choose_interests.model.Interest
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizData
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.model.QuizSwipeItem
import com.google.gson.Gson
import io.reactivex.Observable
import java.io.IOException
import java.nio.charset.Charset
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AssetsDataManager @Inject constructor(val context: Context, private val gson: Gson) {
    fun getQuizOnboarding(): Observable<QuizData> =
        Observable.just("quiz.json")
            .map { parseFileToString(it) }
            .map { gson.fromJson(it, QuizData::class.java) }

    /**
     * The list is split into single items so each can be changed in place, then collected back
     * into one List emission.
     */
    fun getSwipeQuizOnboarding(): Observable<List<QuizSwipeItem>> =
        Observable.just("quiz_swipe.json")
            .map { parseFileToString(it) }
            .map { gson.fromJson(it, Array<QuizSwipeItem>::class.java).toList() }
            .flatMap { Observable.fromIterable(it) }
            .doOnNext {
                // getIdentifier returns 0 when no drawable has that name, so imageRes is 0 for a
                // missing image.
                it.imageRes = context.resources.getIdentifier(it.image, "drawable", context.packageName)
            }
            .toList().toObservable()

    fun getInterestsOnboarding(): Observable<List<Interest>> =
        Observable.just("interests.json")
            .map { parseFileToString(it) }
            .map { gson.fromJson(it, Array<Interest>::class.java).toList() }
            .flatMap { Observable.fromIterable(it) }
            .doOnNext {
                it.imageRes = context.resources.getIdentifier(it.image, "drawable", context.packageName)
            }
            .toList().toObservable()

    /**
     * Reads the whole asset as UTF-8 text, sizing the buffer from available(). On an IOException
     * it logs the error and returns an empty string instead of throwing.
     */
    private fun parseFileToString(fileName: String): String {
        return try {
            val inputStream = context.assets.open(fileName)
            val size = inputStream.available()

            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()

            String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        }
    }
}
