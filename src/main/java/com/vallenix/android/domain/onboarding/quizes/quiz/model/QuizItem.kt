/*
 * Base class for quiz entries shown through the adapter's ViewType. It holds the id, title, image,
 * icons and colors, and an item's identity depends on its id alone.
 */
package com.vallenix.android.domain.onboarding.quizes.quiz.model

import android.support.annotation.DrawableRes
import com.vallenix.android.presentation.common.adapter.ViewType

abstract class QuizItem(val id: String,
                        val title: String,
                        var image: String,
                        @DrawableRes var iconRes: Int = 0,
                        @DrawableRes var iconBigRes: Int = 0,
                        var colors: Array<String>) : ViewType {

    /**
     * Items are equal only when they have the same concrete class and the same id. A
     * QuizAnswerItem and a YardstickQuizItem that share an id are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as QuizItem
        return id == other.id
    }

    /**
     * Hashes only the id, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * The image and iconBigRes are left out of this text.
     */
    override fun toString(): String {
        return "QuizItem(id=$id, title='$title', iconRes=$iconRes, colors=${colors.contentToString()})"
    }

}
