/*
 * Plays a staggered entrance animation over a map of views. Each view is first reset to its start
 * scale and alpha, then animated to full scale and opacity within its own time window, shifted by
 * a shared delay. prepare only applies the start state. destroy removes the pending end callback
 * and cancels the view animations.
 */
package com.vallenix.android.presentation.login.login_start.anim

import android.os.Handler
import android.view.View

class AnimationProcessor(private val animationTime: Long, private val map: Map<View, AnimationProperty>,
                         private val allDelay: Long = 100, private val endAction: Runnable) {

    /**
     * Created with no arguments, so it uses the constructing thread's Looper and endAction runs
     * there.
     */
    private val handler = Handler()

    fun animate() {
        for ((v, amp) in map) {
            v.scaleX = amp.startScale
            v.scaleY = amp.startScale
            v.alpha = amp.startAlpha
            v.animate()
                .setStartDelay(allDelay + amp.startTime)
                .setDuration(amp.endTime - amp.startTime)
                .setInterpolator(amp.interpolator)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .start()
        }
        // The end action waits only for animationTime plus allDelay, e.g. 500 + 100 = 600 ms,
        // whatever the per-view end times are.
        handler.postDelayed(endAction, animationTime + allDelay)
    }

    fun prepare() {
        for ((v, amp) in map) {
            v.scaleX = amp.startScale
            v.scaleY = amp.startScale
            v.alpha = amp.startAlpha
        }
    }

    fun destroy() {
        handler.removeCallbacks(endAction)
        for ((v, _) in map) {
            v.animate().cancel()
        }
    }
}
