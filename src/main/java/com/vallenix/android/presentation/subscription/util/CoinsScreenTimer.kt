package com.vallenix.android.presentation.subscription.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Counts down while a coins screen opened for a lack of coins is shown, and tells its listeners
 * when the time is up, so the screen closes itself. A purchase flow pauses it, a failed one
 * resumes it.
 */
class CoinsScreenTimer @Inject constructor() {

    val listComplete = HashSet<() -> Unit>()

    /** Seconds left; null while the timer is not running or paused. */
    private var secondsLeft: Long? = null
    private var disposable: Disposable? = null

    fun startTimer() {
        secondsLeft = SECONDS
        resumeTimer()
    }

    fun pauseTimer() {
        disposable?.dispose()
        disposable = null
    }

    fun resumeTimer() {
        if (secondsLeft == null || disposable != null) return
        disposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                val left = (secondsLeft ?: 0) - 1
                secondsLeft = left
                if (left <= 0) {
                    stopTimer()
                    listComplete.toList().forEach { it() }
                }
            }
    }

    fun stopTimer() {
        pauseTimer()
        secondsLeft = null
    }

    companion object {
        const val SECONDS = 15L
    }
}
