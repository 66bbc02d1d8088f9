/*
 * Draws a segmented progress bar: a grey rounded track, a gradient fill whose right edge animates
 * toward the selected step, and gaps between segments. Changes to selectedCount, whether set
 * directly or through increment and decrement, go to animateStep, whose ValueAnimator moves
 * rectForeground.right and invalidates on each frame. onDraw paints the track first, then the fill
 * with SRC_IN so it shows only over the track, then XOR dividers that clear both.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.vallenix.android.R
import com.vallenix.android.presentation.utils.PixelUtil

import kotlin.properties.Delegates

@SuppressLint("RestrictedApi")
class StepGradientProgress
/**
 * Simple constructor to use when creating a view from code.
 *
 * @param context The Context the view is running in, through which it can
 * access the current theme, resources, etc.
 */
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    val attrs: AttributeSet? = attrs

    private var valueAnimator: ValueAnimator? = null

    // Changing the count only redraws; the fill edge keeps its current pixel position until the
    // next animateStep.
    var itemCount: Int by Delegates.observable(0) { _, _, _ ->
        invalidate()
    }
    // Every assignment, even of the same value, restarts the fill animation toward the new step.
    var selectedCount: Int by Delegates.observable(0) { _, _, _ ->
        animateStep(selectedCount, true)
    }
    // Both colors are read only when paintForeground is first built, so changes after the first
    // draw leave the gradient as it was.
    var startColor: Int = ContextCompat.getColor(context!!, R.color.colorProgressInterest)
    var endColor: Int = ContextCompat.getColor(context!!, R.color.colorProgressInterest)

    private val dividerWidth = PixelUtil.dpToPx(context!!, 3)

    // An offscreen hardware layer lets the SRC_IN and XOR modes combine with this view's own
    // pixels rather than with what lies behind it.
    init{
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    private fun setUpAttrs() {
        context.theme.obtainStyledAttributes(attrs, R.styleable.StepGradientProgress, 0, 0).apply {
            try {
                startColor = getColor(
                    R.styleable.StepGradientProgress_startColor, ContextCompat.getColor(context!!, R.color.colorGradient1)
                )
                endColor = getColor(
                    R.styleable.StepGradientProgress_endColor, ContextCompat.getColor(context!!, R.color.colorGradient2)
                )
            } finally {
                recycle()
            }
        }
    }

    // Sized on first access, which must come after layout; later size changes are not picked up.
    private val rectBackground
            by lazy {
                RectF(0F, 0F, width.toFloat(), height.toFloat())
            }

    private val paintBackground
            by lazy {
                Paint().apply {
                    color = ContextCompat.getColor(context, R.color.colorGreyLight)
                    isAntiAlias = true
                }
            }

    private val rectForeground
            by lazy {
                RectF(0F, 0F, 0F, height.toFloat())
            }
    private val paintForeground
            by lazy {
                Paint().apply {
                    shader = LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
                    isAntiAlias = true
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                }
            }
    private val paintDivider by lazy {
        Paint().apply {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
        }
    }

    fun increment() {
        if (selectedCount < itemCount) {
            selectedCount += 1
        }
        // The setter has already started an animation; this call cancels it and restarts from the
        // same edge.
        animateStep(selectedCount, true)
        invalidate()
    }

    fun decrement() {
        if (selectedCount > 0) {
            selectedCount -= 1
        }
        animateStep(selectedCount, false)
        invalidate()
    }

    // The target is the step's share of the width minus a third of a divider, so the fill stops
    // just short of the next gap: with width 300, itemCount 3 and step 1, if dividerWidth were 9,
    // the edge goes to 100 - 3 = 97.
    fun animateStep(step: Int, increment: Boolean) {
        valueAnimator?.cancel()
        valueAnimator = if (increment) {
            ValueAnimator.ofFloat(
                rectForeground.right,
                (step * width).toFloat() / itemCount.toFloat() - dividerWidth / 3f
            )
        } else {
            ValueAnimator.ofFloat(
                rectForeground.right,
                (step * width).toFloat() / itemCount.toFloat() - dividerWidth / 3f
            )
        }
        valueAnimator?.duration = 400
        valueAnimator?.addUpdateListener {
            rectForeground.right = it.animatedValue as Float
            invalidate()
        }
        valueAnimator?.start()
    }

    // Integer division sets the spacing, so with width 301 and itemCount 3 the gaps start at 100
    // and 200; each is dividerWidth wide, and there are itemCount - 1 of them.
    private fun drawDividers(canvas: Canvas) {
        val dividerStartInterval = width / itemCount
        for (i in 1 until itemCount) {
            canvas.drawRect(
                RectF(
                    (dividerStartInterval * i).toFloat(),
                    0F,
                    (dividerStartInterval * i + dividerWidth).toFloat(),
                    height.toFloat()
                ),
                paintDivider
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn while itemCount is 0, which also keeps drawDividers from dividing by
        // zero.
        if (itemCount > 0) {
            canvas.drawRoundRect(rectBackground, height / 2f, height / 2f, paintBackground)
            rectForeground.bottom = height.toFloat()
            canvas.drawRect(rectForeground, paintForeground)
            drawDividers(canvas)
        }
    }
}
