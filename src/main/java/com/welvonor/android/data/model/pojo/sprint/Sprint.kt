/*
 * A sprint's time window, with its timestamps compared in whole seconds against the device clock.
 */
package com.welvonor.android.data.model.pojo.sprint

data class Sprint(
        val id: Long,
        val startTs: Long,
        val endTs: Long
) {

    /**
     * Both bounds are inclusive.
     */
    fun isActive() = LongRange(startTs, endTs).contains(System.currentTimeMillis() / 1000)
    fun getTimeToStart() = startTs - System.currentTimeMillis() / 1000
}
