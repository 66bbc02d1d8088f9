/*
 * Counts down a call-accept window, passing the remaining milliseconds to update on the main
 * thread and calling end when it hits zero.
 */
package com.welvonor.android.presentation.ui.activities.private_call.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CallAcceptTimer @Inject constructor() {
    var disposable: Disposable? = null

    var update: (time: Long) -> Unit = {}
    var end: () -> Unit = {}

    fun startTimer(allTime: Long = 60000L) {
        // Ticks 0, 1, 2… each millisecond, so with 60000 update sees 60000 down to 0; takeUntil
        // then completes and end runs.
        disposable = Observable.interval(1, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { update(allTime - it) }
            .takeUntil(Predicate { it == allTime })
            .doOnComplete { end() }
            .subscribe()
    }

    /**
     * Clearing the callbacks means a cancelled timer never calls end.
     */
    fun stopTimer() {
        disposable?.dispose()
        disposable = null
        update = {}
        end = {}
    }
}
