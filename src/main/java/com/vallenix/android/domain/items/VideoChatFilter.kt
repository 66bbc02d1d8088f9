/*
 * Holds three Int fields, female, male and all, plus an emptiness flag.
 */
package com.vallenix.android.domain.items

data class VideoChatFilter(
        val female: Int,
        val male: Int,
        val all: Int
) {
    /**
     * Set once at construction and ignores all, so VideoChatFilter(0, 0, 5) is empty.
     */
    val isEmpty: Boolean = female == 0 && male == 0
}
