/*
 * Runs one shared countdown of time milliseconds, ticking every millisecond on the main thread.
 * Each tick pushes the remaining time to timeUpdate and a progress fraction falling from 1 to 0 to
 * the listUpdate listeners. listEnd runs when the countdown finishes, and listDispose runs only on
 * early disposal.
 */
package com.vallenix.android.presentation.subscription.anim_special

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import java.util.HashSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnimSpecialTimer @Inject constructor() {
    var disposable: Disposable? = null
    var isTimerStarted = false

    val listEnd = HashSet<() -> Unit>()
    val listUpdate = HashSet<(Float) -> Unit>()
    val listDispose = HashSet<() -> Unit>()

    var timeUpdate: (Long) -> Unit = {}

    fun startTimer(time: Long) {
        if (!isTimerStarted) {
            isTimerStarted = true
            listUpdate.forEach { it(1f) }
            timeUpdate(time)
            disposable = Observable.interval(1, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { second: Long ->
                    run {
                        timeUpdate(time - second)
                        // With time 1000, tick 250 gives listeners 0.75.
                        listUpdate.forEach { it(1 - second / time.toFloat()) }
                    }
                }
                .takeUntil(Predicate { times -> times >= time })
                .doOnComplete {
                    isTimerStarted = false
                    listEnd.forEach { it() }
                }
                .doOnDispose { listDispose.forEach { it() } }
                .subscribe()
        }

    }

    fun stopTimer() {
        // Listeners are cleared before disposing, so stopping never runs listDispose callbacks.
        listEnd.clear()
        listUpdate.clear()
        listDispose.clear()
        resetTimer()
    }

    fun resetTimer() {
        isTimerStarted = false
        if (disposable != null) {
            disposable?.dispose()
            disposable = null
        }
    }

    fun clearTimeUpdate() {
        timeUpdate = {}
    }
}
