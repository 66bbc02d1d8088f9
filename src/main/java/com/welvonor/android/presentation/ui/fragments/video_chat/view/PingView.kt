/*
 * Draws a pulsing effect: yellow circles grow from the center of a square view and fade out. After
 * the first layout, a Handler runnable adds a Circle every TIME_OFFSET ms. Each Circle starts its
 * own ValueAnimator, redraws the view on every frame and removes itself from the list when it
 * finishes. Setting the view to GONE, or calling reset or destroy, sets isReseted, which stops new
 * circles and clears the current ones.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.widget.FrameLayout

class PingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private val paint by lazy {
        Paint().apply {
            color = Color.parseColor("#fffe1a")
            style = Paint.Style.FILL
        }
    }

    /**
     * Read once, when the first Circle is built after layout, so later size changes do not alter
     * the largest radius.
     */
    private val centerRadius by lazy { (width / 2) }
    private val circles = arrayListOf<Circle>()
    private val handlerCircles = Handler()
    private var isFirstStarted = false

    /**
     * Re-posts itself through startAnimate every 700 ms; with a 2500 ms animation, three to four
     * circles are alive at once.
     */
    private val addCircle = Runnable {
        if (!isReseted) {
            circles.add(Circle())
            startAnimate(TIME_OFFSET)
        }
    }

    /**
     * Once true, no new circle is scheduled and finished circles are no longer removed from the
     * list.
     */
    private var isReseted = false

    init {
        setWillNotDraw(false)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == GONE) {
            reset()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        drawCircles(canvas)
        canvas.restore()
    }

    // Keeps the view square: the height is measured from the width spec.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Starts the pulse only on the first layout with changed bounds, when width is known.
        if (changed && !isFirstStarted) {
            init()
            isFirstStarted = true
        }
    }

    fun destroy() {
        handlerCircles.removeCallbacks(addCircle)
        reset()
    }

    fun reset() {
        isReseted = true
        // isReseted is set first because cancel ends each animator, and its end listener must not
        // remove from circles while this loop iterates over it.
        circles.forEach {
            it.reset()
        }
        circles.clear()

        invalidate()
    }

    private fun drawCircles(canvas: Canvas) {
        circles.forEach {
            paint.alpha = it.alpha
            canvas.drawCircle(width / 2f, height / 2f, it.radius, paint)
        }
    }

    private fun startAnimate(delay: Long = 0) {
        handlerCircles.removeCallbacks(addCircle)
        handlerCircles.postDelayed(addCircle, delay)
    }

    private fun init() {
        isReseted = false
        startAnimate()
    }

    inner class Circle {

        var radius: Float = centerRadius.toFloat()
        var alpha = 255

        private val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2500

            addUpdateListener {
                val value: Float = it.animatedValue as Float

                // For value 0.5, radius is half of centerRadius and alpha is 255 - 127 = 128.
                radius = value * centerRadius
                alpha = (255 - (255 * value).toInt())

                invalidate()
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    if (!isReseted) {
                        circles.remove(this@Circle)
                    }
                }
            })

            start()
        }

        fun reset() {
            valueAnimator.cancel()
            valueAnimator.removeAllUpdateListeners()
            valueAnimator.removeAllListeners()
        }
    }

    companion object {
        const val TIME_OFFSET = 700L
    }
}
