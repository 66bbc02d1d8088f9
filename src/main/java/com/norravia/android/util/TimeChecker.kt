/*
 * Throws BackpressureException when checkTime is called within checkTime milliseconds of the last
 * passing call.
 */
package com.norravia.android.util

class TimeChecker(private val checkTime: Long = 0) {
    private var lastTime = 0L

    class BackpressureException(message: String? = "Error! Too fast sending events!") : Exception(message)

    fun checkTime() {
        /**
         * With the default of 0, two calls in the same millisecond throw; lastTime changes only on
         * success.
         */
        if ((System.currentTimeMillis() - lastTime) <= checkTime) {
            throw BackpressureException()
        }
        lastTime = System.currentTimeMillis()
    }
}
