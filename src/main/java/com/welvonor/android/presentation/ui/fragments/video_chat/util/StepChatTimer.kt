package com.welvonor.android.presentation.ui.fragments.video_chat.util

import com.welvonor.android.presentation.ui.fragments.video_chat.model.TimerStep
import com.welvonor.android.presentation.ui.fragments.video_chat.model.TimerStepEmit
import com.welvonor.android.presentation.ui.fragments.video_chat.model.UserPayload

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Counts the seconds of one chat and fires its steps. A step fires when the chat reaches its time
 * (seconds); a recurring step fires again every delay seconds after that. While paused the count
 * stands still.
 */
class StepChatTimer @Inject constructor() {

    private var disposable: Disposable? = null
    private var steps: List<TimerStep> = emptyList()
    private var user: UserPayload? = null

    /**
     * Seconds of the chat so far.
     */
    var elapsed: Long = 0
        private set

    var isPaused: Boolean = false
        private set

    var update: (Long) -> Unit = {}
    var step: (TimerStepEmit) -> Unit = {}

    val isStarted: Boolean
        get() = disposable != null

    /**
     * Starts counting from 0; a running count is dropped first.
     */
    fun start(steps: List<TimerStep>, user: UserPayload?) {
        stop()
        this.steps = steps
        this.user = user
        elapsed = 0
        isPaused = false
        disposable = Observable.interval(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !isPaused }
            .subscribe { tick() }
    }

    fun pause() {
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }

    fun stop() {
        disposable?.dispose()
        disposable = null
        steps = emptyList()
        user = null
        isPaused = false
    }

    private fun tick() {
        elapsed++
        update(elapsed)
        steps.filter { isDue(it, elapsed) }.forEach { step(TimerStepEmit(it, user)) }
    }

    private fun isDue(step: TimerStep, second: Long): Boolean {
        if (second == step.time) return true
        // With delay 30 and time 60, a recurring step fires at 60, 90, 120...
        return step.recurring && step.delay > 0 && second > step.time && (second - step.time) % step.delay == 0L
    }
}
