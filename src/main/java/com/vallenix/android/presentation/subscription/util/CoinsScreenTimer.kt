package com.vallenix.android.presentation.subscription.util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import javax.inject.Inject

/**
 * Counts down while a coins screen opened for a lack of coins is shown, and tells its listeners
 * when the time is up, so the screen closes itself. A purchase flow pauses it, a failed one
 * resumes it.
 */
class CoinsScreenTimer @Inject constructor() {

    val listComplete = HashSet<() -> Unit>()

    private val handler = Handler(Looper.getMainLooper())
    /** Milliseconds left; null while the timer is not started (or has ended). */
    private var left: Long? = null
    /** When the running countdown was resumed; null while paused. */
    private var resumedAt: Long? = null

    private val complete = Runnable {
        stopTimer()
        listComplete.toList().forEach { it() }
    }

    fun startTimer() {
        stopTimer()
        left = SECONDS * 1000
        resumeTimer()
    }

    fun pauseTimer() {
        val since = resumedAt ?: return
        handler.removeCallbacks(complete)
        left = left?.minus(SystemClock.uptimeMillis() - since)
        resumedAt = null
    }

    fun resumeTimer() {
        val millis = left ?: return
        if (resumedAt != null) return
        resumedAt = SystemClock.uptimeMillis()
        handler.postDelayed(complete, millis)
    }

    fun stopTimer() {
        handler.removeCallbacks(complete)
        left = null
        resumedAt = null
    }

    companion object {
        const val SECONDS = 15L
    }
}
