/*
 * Interest model whose identity is its id alone: equals and hashCode ignore title, colors, image
 * and imageRes.
 */
package com.vallenix.android.domain.onboarding.choose_interests.model

class Interest(
        val id: Int,
        var title: String,
        var colors: Array<String>,
        val image: String,
        var imageRes: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Interest

        if (id != other.id) return false

        return true
    }

    /**
     * Returning id keeps hashCode consistent with equals. For example, two Interests with id 7 and
     * different titles are equal, so a set keeps only one of them.
     */
    override fun hashCode(): Int {
        return id
    }
}
