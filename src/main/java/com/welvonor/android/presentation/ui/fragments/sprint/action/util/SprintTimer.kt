/*
 * Moves a progress fraction from 0 toward 1 over allTime milliseconds, ticking each millisecond on
 * the main thread. currentTime carries over a pause: pauseTimer only disposes, and startTimer
 * resumes from the stored value. stopTimer also resets currentTime to zero, and restartTimer
 * starts fresh.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.action.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SprintTimer @Inject constructor() {

    var disposable: Disposable? = null
    var currentTime = 0L

    var update: ((time: Double) -> Unit) = {}

    var end: () -> Unit = {}

    fun startTimer(allTime: Long = 2000L) {
        pauseTimer()
        // Captured so the interval count adds onto the time already elapsed. Example: paused at
        // 500 with allTime 2000, the first tick gives 500 and update(0.25).
        val localTime = currentTime

        disposable = Observable.interval(1, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    currentTime = localTime + it
                    update(currentTime / allTime.toDouble())
                }
                .takeUntil {
                    // Completes only on the tick where currentTime equals allTime exactly.
                    allTime - currentTime == 0L
                }
                .doOnComplete {
                    end()
                }
                .subscribe()
    }

    fun restartTimer(allTime: Long = 2000L) {
        stopTimer()
        startTimer(allTime)
    }

    fun stopTimer() {
        currentTime = 0
        disposable?.dispose()
        disposable = null
    }

    fun pauseTimer() {
        disposable?.dispose()
        disposable = null
    }
}
