/*
 * Turns a filter into analytics tags: ids exactly [1] or [2] give male or female, and any other
 * array, including [1, 2] or empty, gives all.
 */
@file:JvmName("GenderFilterKt")

package com.welvonor.android.presentation.ui.fragments.video_chat.filter

fun GenderFilter.toAnalTag(): String {
    val tag = when {
        id.contentEquals(intArrayOf(1)) -> "male"
        id.contentEquals(intArrayOf(2)) -> "female"
        else -> "all"
    }
    return tag
}

fun GenderFilter.toShortAnalTag(): String {
    val tag = when {
        id.contentEquals(intArrayOf(1)) -> "m"
        id.contentEquals(intArrayOf(2)) -> "f"
        else -> "a"
    }
    return tag
}
