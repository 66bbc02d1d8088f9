/*
 * Holds one swipe-quiz card built from a Key, where the key becomes the id, the name the title and
 * the answers the values.
 */
package com.vallenix.android.domain.onboarding.quizes.quiz_swipe.model

import com.vallenix.android.domain.onboarding.quizes.model.Key
import com.vallenix.android.domain.onboarding.quizes.model.KeyValue

class QuizSwipeItem(
        val id: String,
        val title: String, val values: ArrayList<KeyValue>,
        val image: String,
        var imageRes: Int
) {
    companion object {
        /**
         * A missing answer list becomes an empty list and a missing image an empty string, while
         * imageRes always starts at 0.
         */
        fun fromKey(key: Key): QuizSwipeItem {
            return QuizSwipeItem(
                    id = key.key,
                    title = key.name,
                    values = key.answers ?: arrayListOf(),
                    image = key.image ?: "",
                    imageRes = 0
            )
        }
    }
}
