/*
 * Counts down once per second and reports each remaining value, then signals the end.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VideoChatTimer @Inject constructor() {
    var disposable: Disposable? = null

    var update: (Long) -> Unit = {}

    var end: () -> Unit = {}

    /**
     * For allTime 3 the ticks 0 to 3 give updates 3, 2, 1, 0, the first after one second, and then
     * end runs.
     */
    fun startTimer(allTime: Long = 2_000L) {
        // Restarting first drops any running countdown, so two never overlap.
        stopTimer()
        disposable = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { update(allTime - it) }
                .takeUntil { it == allTime }
                .doOnComplete { end() }
                .subscribe()
    }

    fun stopTimer() {
        // Disposing does not complete the stream, so end is not called on a manual stop.
        disposable?.dispose()
        disposable = null
    }
}
