/*
 * Models a quiz question answered on a yardstick, with view type 1006. The mutable currentItem
 * holds the chosen YardstickItem and stays null until a caller sets it.
 */
package com.vallenix.android.domain.onboarding.quizes.quiz.model

import com.vallenix.android.domain.onboarding.quizes.model.Key
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.item.YardstickItem

class YardstickQuizItem(id: String,
                        title: String,
                        iconRes: Int = 0,
                        iconResBig: Int = 0,
                        colors: Array<String>,
                        image: String,
                        var currentItem: YardstickItem? = null) : QuizItem(id, title, image, iconRes, iconResBig, colors) {
    override fun getViewType(): Int
        = 1006

    companion object {
        /**
         * Reads no answers from the Key. Icons stay 0, null colors become an empty array and a
         * null image becomes an empty string.
         */
        fun fromKey(key: Key): YardstickQuizItem = YardstickQuizItem(
                key.key,
                key.name,
                colors = key.colors ?: arrayOf(),
                image = key.image ?: ""
        )
    }
}
