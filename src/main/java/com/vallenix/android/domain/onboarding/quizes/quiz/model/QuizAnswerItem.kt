/*
 * Models a quiz question with a list of selectable answers. It reports view type 1005. The
 * companion fromKey builds it from a Key and uses empty defaults when answers, image or colors are
 * missing.
 */
package com.vallenix.android.domain.onboarding.quizes.quiz.model

import com.vallenix.android.domain.onboarding.quizes.model.Key
import com.vallenix.android.domain.onboarding.quizes.model.KeyValue

class QuizAnswerItem(id: String,
                     title: String,
                     val answers: ArrayList<KeyValue>,
                     image: String,
                     iconRes: Int = 0,
                     iconResBig: Int = 0,
                     colors: Array<String>) : QuizItem(id, title, image, iconRes, iconResBig, colors) {
    override fun getViewType(): Int
        = 1005

    /**
     * Returns false for an empty answers list, because any over no elements is false.
     */
    fun isAnswered() = answers.any { it.activated }

    companion object {
        /**
         * Both icon resources keep their default of 0, and a null key.answers becomes a new empty
         * ArrayList.
         */
        fun fromKey(key: Key) = QuizAnswerItem(
                key.key,
                key.name,
                key.answers ?: arrayListOf(),
                key.image ?: "",
                colors = key.colors ?: emptyArray()
        )
    }

}
