package com.vallenix.android.presentation.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.HashSet
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

/**
 *
 * Class describing local timer
 * @disposable - Object on which you can call Disposable(dispose, isDisposed)
 * @rawTime - Current remaining time in seconds
 * @update - Property that is executed every second with rawTime
 * @listEnd - Collection of functions that will be executed at the end of the timer
 *
 */
@Singleton
class LimitLikeLocalTimer @Inject constructor() {

    var disposable: Disposable? = null
    /**
     * -100 marks "never computed", and getCurrentTime reports it as 0.
     */
    private var rawTime: Long = -100
    var update: (rawTime: Long) -> Unit = {}
    val listEnd: HashSet<() -> Unit> = hashSetOf()

    fun getCurrentTime(): Long = if (rawTime == -100L) 0 else rawTime

    fun startTimer(timeToEnd: Long) {
        // A start call is ignored while a timer is still running; resetTimer changes the end time.
        if (disposable == null || disposable!!.isDisposed) {
            // timeToEnd is in epoch seconds, for example 1000 - 940 = 60 seconds left. The value
            // is pushed now because interval's first tick comes only after one second.
            rawTime = timeToEnd - System.currentTimeMillis() / 1000L
            update(rawTime)
            disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    rawTime = timeToEnd - System.currentTimeMillis() / 1000L
                    update(rawTime)
                }
                .takeUntil {
                    // takeUntil passes the value that reached zero and then completes, which runs
                    // every listEnd callback.
                    rawTime <= 0
                }
                .doOnComplete { listEnd.forEach { it() } }
                .subscribe()
        }
    }

    fun stopTimer() {
        // Disposing does not complete the stream, so stopping never runs listEnd.
        if (disposable != null) disposable?.dispose()
        disposable = null
    }

    fun resetTimer(timeToEnd: Long) {
        stopTimer()
        startTimer(timeToEnd)
    }

}
