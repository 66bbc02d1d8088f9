/*
 * Counts down once a second toward an absolute time in epoch seconds. It passes the seconds left
 * to update and calls end when that value reaches zero or below. startTimer reports at once, then
 * on each main-thread tick. stopTimer disposes the subscription.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.action.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SprintLocalTimer @Inject constructor() {

    var disposable: Disposable? = null

    var update: ((time: Long) -> Unit) = {}

    var end: () -> Unit = {}

    var lazyTime: Long = 0L

    fun startTimer(startTime: Long = lazyTime) {
        update(startTime - (System.currentTimeMillis() / 1000))

        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    update(startTime - (System.currentTimeMillis() / 1000))
                }
                .takeUntil {
                    // takeUntil still lets through the tick where this hits zero, so update sees
                    // that value before end runs. Example: startTime 100 at now 98 gives 2, 1, 0,
                    // then end.
                    startTime - (System.currentTimeMillis() / 1000) <= 0L
                }
                .doOnComplete {
                    end()
                }
                .subscribe()
    }

    fun stopTimer() {
        disposable?.dispose()
        disposable = null
    }
}
