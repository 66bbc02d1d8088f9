/*
 * Draws a background drawable with a bitmap highlight that sweeps from left to right across it,
 * clipped to the background's pixels. Each setBounds call stops the running animation, fits the
 * highlight to the new bounds and starts a new ValueAnimator. That animator moves the highlight
 * and invalidates the drawable on every update, and it restarts itself when it ends, so it keeps
 * running until destroy is called.
 */
package com.vallenix.android.presentation.subscription.select_subscription.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.animation.LinearInterpolator

import com.vallenix.android.presentation.utils.extension.applyDrawableBounds
import com.vallenix.android.presentation.utils.extension.setBoundsWithRatio

class BlinkDrawable(backgroundDrawable: Drawable?, private val blink: Drawable?) : LayerDrawable(arrayOf(backgroundDrawable)) {

    private var animator: ValueAnimator? = null
    /**
     * Delay and duration are read only when an animator is built, so changing them takes effect on
     * the next setBounds call.
     */
    var startDelay: Long = 2_000L
    var duration: Long = 450L

    init {
        if (blink != null && blink !is BitmapDrawable) {
            throw IllegalStateException("Only .png files supported as drawable")
        }
        (blink as BitmapDrawable?)?.paint?.apply {
            // SRC_ATOP keeps the highlight only where the background already has pixels, so the
            // sweep follows the background's shape.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
            color = -1
        }
    }

    override fun draw(c: Canvas) {
        super.draw(c)
        c.save()
        blink?.draw(c)
        c.restore()
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Stops the animator built for the old bounds before one is made for the new bounds.
        destroy()
        blink?.let { it.applyDrawableBounds() }
        blink?.let { it.setBoundsWithRatio(Rect(left, top, right, bottom), true, it.bounds.width()) }
        startAnimation()
    }

    private fun startAnimation() {
        // Moves the highlight's left edge from its fitted position to the full width; with start 0
        // and width 300, the left edge runs from 0 to 300 in 450 ms after a 2 s delay.
        val blinkAnimator = ValueAnimator.ofInt(blink?.bounds?.left ?: 0, bounds.width())
        blinkAnimator.duration = duration
        blinkAnimator.interpolator = LinearInterpolator()
        blinkAnimator.startDelay = startDelay

        blinkAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            blink?.setBounds(value, blink.bounds.top, value + blink.bounds.width(), blink.bounds.bottom)
            invalidateSelf()
        }

        // Restart when finished so the blink keeps sweeping across
        blinkAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator?) {
            }

            // start() runs the same animator again from its first value, delay included, so with
            // the defaults one sweep happens about every 2.45 s.
            override fun onAnimationEnd(animation: Animator?) {
                blinkAnimator.start()
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })

        animator = blinkAnimator
        animator?.start()
    }

    fun destroy() {
        animator?.apply {
            cancel()
            removeAllUpdateListeners()
            removeAllListeners()
        }
    }
}
