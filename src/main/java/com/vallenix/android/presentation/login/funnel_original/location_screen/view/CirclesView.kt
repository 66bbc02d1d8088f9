/*
 * Draws four concentric stroked circles centred in the view and animates them. A one-shot intro
 * shrinks them from twice the screen height onto multiples of a fifth of the screen width. Each
 * circle then pulses outward and back in an endless staggered loop. Every animator writes into the
 * shared radius array and invalidates, and onDraw only reads that array. start() begins the
 * sequence, setting isLoaded lets each pulse finish its cycle and stop, and detaching or
 * reattaching the view cancels or resumes the pulses.
 */
package com.vallenix.android.presentation.login.funnel_original.location_screen.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.vallenix.android.presentation.utils.PixelUtil

class CirclesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Once true, each circle stops after its next inward pulse; when the last circle stops,
     * isStarted is cleared so start() can run again.
     */
    var isLoaded: Boolean = false

    private var valueAnimator: ValueAnimator? = null
    private var isStarted: Boolean = false
    private var isDetached: Boolean = false
    private var startCircleRadius: Float = PixelUtil.getScreenHeight(context) * 2f
    /**
     * Circle i rests at baseRadius * (i + 1); a 1080 px wide screen gives 216, 432, 648 and 864.
     */
    private var baseRadius: Float = PixelUtil.getScreenWidth(context) / 5f
    private var endRadiusRatio: Float = 1.3f
    private var arrayCircles = arrayOf(0f, 0f, 0f, 0f)
    /**
     * Holds one forward/reverse pair per circle, indexed like arrayCircles so each listener can
     * find its partner by position.
     */
    private val list = ArrayList<Pair<ValueAnimator, ValueAnimator>>()
    private val paint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#8345f0")
            alpha = 180
            isAntiAlias = true
            strokeWidth = PixelUtil.dpToPx(context, 2).toFloat()
            style = Paint.Style.STROKE
        }
    }

    init {
        populateList()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCircles(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes only after a real detach, and restarts only the pulse loop; an intro cut short
        // by detaching jumps straight to pulsing.
        if (isDetached) {
            isDetached = false
            if (isStarted) animateCircles()
        }
    }

    override fun onDetachedFromWindow() {
        // Set before cancelling because cancel() also delivers onAnimationEnd, and the end
        // listeners check this flag to avoid chaining the next animator.
        isDetached = true
        valueAnimator?.cancel()
        for (animatorPair in list) {
            animatorPair.first.cancel()
            animatorPair.second.cancel()
        }
        super.onDetachedFromWindow()
    }

    fun start() {
        if (!isStarted) {
            isStarted = true
            // In the intro one value shrinks from twice the screen height to baseRadius, and
            // circle i is drawn at (i + 1) times it, so each circle lands exactly on its pulse
            // animator's start radius.
            valueAnimator = ValueAnimator.ofFloat(startCircleRadius, baseRadius)
            valueAnimator?.interpolator = CirclesInterpolator.interpolator
            valueAnimator?.duration = 2000
            valueAnimator?.addUpdateListener { animator ->
                val baseValue = animator.animatedValue as Float
                for (i in arrayCircles.indices) {
                    arrayCircles[i] = baseValue + i * baseValue
                }
                invalidate()
            }

            valueAnimator?.removeAllListeners()
            valueAnimator?.addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator?) {
                    if (!isDetached) animateCircles()
                }

            })
            valueAnimator?.start()
        }
    }

    private fun drawCircles(canvas: Canvas) {
        // Alpha steps through 102, 77, 52 and 27, overriding the paint's own alpha so the outer
        // circles look fainter.
        var alpha = 102
        for (radius in arrayCircles) {
            paint.alpha = alpha
            canvas.drawCircle(canvas.width / 2f, canvas.height / 2f, radius, paint)
            alpha -= 25
        }
    }

    private fun populateList() {
        for (i in 0..3) {
            // Forward animators get start delays of 0, 200, 400 and 600 ms.
            list.add(Pair(createValueAnimator(i, i * 200L, baseRadius + (i * baseRadius)), createReverseValueAnimator(i, baseRadius + (i * baseRadius))))
        }
    }

    private fun createValueAnimator(pos: Int, delay: Long, baseRadius: Float): ValueAnimator {
        return ValueAnimator.ofFloat(baseRadius, baseRadius * endRadiusRatio).apply {
            duration = 750
            startDelay = delay
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                arrayCircles[pos] = it.animatedValue as Float
                invalidate()
            }
            removeAllListeners()
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator?) {
                    if (!isDetached) list[pos].second.start()
                }

            })
        }
    }

    private fun createReverseValueAnimator(pos: Int, baseRadius: Float): ValueAnimator {
        return ValueAnimator.ofFloat(baseRadius * endRadiusRatio, baseRadius).apply {
            duration = 750
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                arrayCircles[pos] = it.animatedValue as Float
                invalidate()
            }
            removeAllListeners()
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator?) {
                    if (isDetached) return
                    if (!isLoaded) {
                        // Repeats drop the initial delay, and the stagger persists because every
                        // cycle lasts the same 1500 ms.
                        list[pos].first.startDelay = 0
                        list[pos].first.start()
                    } else if (pos == (arrayCircles.size - 1)) {
                        this@CirclesView.isStarted = false
                    }
                }

            })
        }
    }

    private fun animateCircles() {
        for (animatorPair in list) {
            animatorPair.first.start()
        }
    }
}
