/*
 * Holds a minimum, maximum and current distance; equality and hashing use all three numbers and
 * match only objects of exactly this class.
 */
package com.welvonor.android.data.model.pojo.filter

//@formatter:off
data class Distance
constructor(
        var min: Int = 0,

        var max: Int = 0,

        var current: Int = 0
) {
    // Only instances of exactly the same class are equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Distance
        return min == other.min && max == other.max && current == other.current
    }

    override fun hashCode(): Int {
        // For example, min 1, max 2, current 3 gives (1*31+2)*31+3 = 1026.
        return (min * 31 + max) * 31 + current
    }
}
