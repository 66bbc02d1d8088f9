package com.welvonor.android.util

import android.os.SystemClock
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Counts down the owner's running boost, once a second on the main thread. Every listener in list
 * gets (duration, elapsed) in milliseconds on each tick; one that returns true is taken out of the
 * list. One timer serves the whole app, so every screen that shows the boost sees the same count.
 */
@Singleton
class BoostTimer @Inject constructor() {

    val list: MutableList<(Long, Long) -> Boolean> = CopyOnWriteArrayList()

    private var disposable: Disposable? = null

    /**
     * Starts over from currentTime, the time already elapsed of a boost lasting duration. A boost
     * already over starts nothing; a running timer is replaced.
     */
    fun startTimer(currentTime: Long, duration: Long) {
        stopTimer()
        if (currentTime >= duration) return

        val startedAt = SystemClock.elapsedRealtime()
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    // Measured against the clock rather than counted in ticks, so late ticks don't
                    // make the boost last longer.
                    val elapsed = minOf(duration, currentTime + SystemClock.elapsedRealtime() - startedAt)
                    notifyListeners(duration, elapsed)
                    if (elapsed >= duration) stopTimer()
                }
    }

    fun stopTimer() {
        disposable?.dispose()
        disposable = null
    }

    private fun notifyListeners(duration: Long, elapsed: Long) {
        list.filter { it.invoke(duration, elapsed) }.forEach { list.remove(it) }
    }
}
