/*
 * Draws a filled dark circle behind its image and can pulse the whole view between 80% and full
 * scale. It starts shrunk to START_SCALE with 2 dp padding on every side, so the circle shows as a
 * ring around the image. The circle's radius is half the view width, refreshed whenever layout
 * changes the bounds. animateHeartBeat builds a fresh animator that waits START_DELAY, plays two
 * grow-and-shrink pulses within DURATION, and calls itself again from its end listener. cancel
 * restores the starting scale and stops the current animator.
 */
package com.welvonor.android.presentation.ui.activities.thread.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatImageView

import com.vallenix.android.presentation.utils.PixelUtil

class MMImageView : AppCompatImageView {

    companion object {
        const val START_SCALE = 0.8f
        const val END_SCALE = 1f
        const val START_DELAY = 800L
        const val DURATION = 800L
    }

    private val paddingPx = PixelUtil.dpToPx(context, 2)
    /**
     * Created on first draw.
     */
    private val paint by lazy {
        Paint().apply {
            color = Color.parseColor("#110829")
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }
    private var radius: Float = 0f
    private var valueAnimator: ValueAnimator? = null
    private var animated = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        scaleX = START_SCALE
        scaleY = START_SCALE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Example: a 100 px wide view gets a 50 px radius, so the circle spans the full width
        // while the image sits 2 dp inside it.
        if (changed) radius = width / 2f
    }

    fun cancel() {
        animated = false
        // Puts the view back at the resting size it had when constructed, since an interrupted
        // pulse can leave any scale in between.
        scaleX = START_SCALE
        scaleY = START_SCALE
        valueAnimator?.cancel()
        valueAnimator?.removeAllUpdateListeners()
        valueAnimator?.removeAllListeners()
    }

    fun animated() {
        animated = true
    }

    // Two pulses per run; the animation restarts itself when it ends
    fun animateHeartBeat() {
        // The previous animator is not cancelled here, but with its listeners removed it can no
        // longer change the scale or start another loop.
        valueAnimator?.removeAllUpdateListeners()
        valueAnimator?.removeAllListeners()

        // Five keyframes make four linear 200 ms segments over the 800 ms duration: grow, shrink,
        // grow, shrink.
        valueAnimator = ValueAnimator.ofFloat(START_SCALE, END_SCALE, START_SCALE, END_SCALE, START_SCALE).apply {
            duration = DURATION
            startDelay = START_DELAY
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                scaleX = value
                scaleY = value
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {}
                // Each restart waits START_DELAY again, so one full cycle takes 1600 ms.
                override fun onAnimationEnd(p0: Animator?) = animateHeartBeat()
                override fun onAnimationCancel(p0: Animator?) {}
                override fun onAnimationStart(p0: Animator?) {}
            })
        }.also { it.start() }
    }

    override fun onDraw(canvas: Canvas) {
        // The circle is drawn first so the image from super.onDraw lands on top of it.
        canvas.drawCircle(canvas.width / 2f, canvas.height / 2f, radius, paint)
        super.onDraw(canvas)
    }

}
