package com.vallenix.android.presentation.utils.extension

// True as soon as any element equals num.
fun IntArray.containsOnly(num: Int): Boolean {
    for (i in this) {
        if (i == num) {
            return true
        }
    }

    // Reached for an empty array or when no element matches.
    return false
}
