/*
 * Draws a full-size vertical gradient for the next color pair, then paints the current pair's
 * gradient over it at an alpha set from outside, so a progress value blends one header look into
 * the other. setColors parses both pairs and redraws only when the position changes; animateView
 * maps progress to alpha and redraws. Until setColors has run, both pairs are null and onDraw
 * paints nothing.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.header_anim

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class HeaderAnimationView : View {

    private var colorGradient: ColorGradient? = null

    private var nextColorGradient: ColorGradient? = null

    /* Alpha animation value */
    private var alphaValue: Int = 0

    /**
     * Starts at -1 so that the first setColors call with any non-negative position passes the
     * change check.
     */
    private var pos = -1

    constructor(
        context: Context
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        /* Enable onDraw calls */
        setWillNotDraw(false)
    }

    /**
     * Expects value in 0..1, for example 0.5 gives (127.5).toInt() = 127; values outside that
     * range are not clamped here.
     */
    fun animateView(
        value: Float
    ) {
        /* Calculate alpha value 0f - 1f = 0 - 255  */
        alphaValue = (value * 255).toInt()

        invalidate()
    }

    fun setColors(
        pos: Int,
        colors: Array<String>,
        colorsNext: Array<String>
    ) {
        /* Check if current position is not same as old position
            Prevent setColors recreate */
        if (this.pos != pos) {
            // Only the first two entries of each array are read, so a shorter array throws, and
            // Color.parseColor throws on a string it cannot parse.
            this.colorGradient = ColorGradient(
                Color.parseColor(colors[0]),
                Color.parseColor(colors[1])
            )

            this.nextColorGradient = ColorGradient(
                Color.parseColor(colorsNext[0]),
                Color.parseColor(colorsNext[1])
            )
            // The position is stored only after both pairs parsed, so a failed parse leaves the
            // old position and a retry with the same position runs again.
            this.pos = pos

            invalidate()
        }
    }

    /**
     * Order matters: the next pair goes down first at full opacity and the current pair covers it,
     * so alpha 0 shows only the next colors and 255 mostly the current ones.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        /* Draw gradients */
        canvas?.let { canvas ->
            /* Draw background gradient */
            drawBackgroundGradient(
                canvas,
                nextColorGradient?.startColor,
                nextColorGradient?.endColor
            )
            /* Draw first gradient */
            drawGradient(
                canvas,
                colorGradient?.startColor,
                colorGradient?.endColor
            )
        }
    }

    /**
     * The shader runs from top to bottom of the canvas with CLAMP, and alphaValue scales the whole
     * layer so it can fade over the background.
     */
    private fun drawGradient(
        canvas: Canvas,
        startColor: Int?,
        endColor: Int?
    ) {
        if (startColor != null && endColor != null) {
            val shader = LinearGradient(
                0f, 0f, 0f, canvas.height.toFloat(),
                startColor, endColor, Shader.TileMode.CLAMP
            )
            val paint = Paint()
            paint.shader = shader
            paint.alpha = alphaValue
            val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            canvas.drawRect(rect, paint)
        }
    }

    /**
     * Same gradient as drawGradient but with no alpha set, so this lower layer stays at the
     * paint's default full opacity.
     */
    private fun drawBackgroundGradient(
        canvas: Canvas,
        startColor: Int?,
        endColor: Int?
    ) {
        if (startColor != null && endColor != null) {
            val shader = LinearGradient(
                0f, 0f, 0f, canvas.height.toFloat(),
                startColor, endColor, Shader.TileMode.CLAMP
            )
            val paint = Paint()
            paint.shader = shader
            val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            canvas.drawRect(rect, paint)
        }
    }

}
