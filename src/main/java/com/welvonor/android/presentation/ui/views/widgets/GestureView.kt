/*
 * Draws a centered text label with a short stroke above it, and turns taps and upward flings into
 * one confirmation callback. Every touch event goes to a GestureDetector, whose inner listener
 * calls onActionConfirmedListener only while canTouch is true. The stroke's height lineY sets its
 * opacity: fully opaque at minLineY near the middle and transparent at maxLineY near the top.
 * Values that depend on layout are lazy, so they are first computed during the first draw, once
 * the height is known.
 */
package com.welvonor.android.presentation.ui.views.widgets

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.presentation.utils.PixelUtil
import com.welvonor.android.R
import kotlin.math.abs

class GestureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    private val gestureDetector = GestureDetector(context, GestureListener())

    /**
     * Lazy, so it reads height at first use and never updates if the view is later resized; for
     * example, a height of 200 px and a 9 px stroke give 100 - 27 = 73.
     */
    private val minLineY by lazy { (height / 2f) - 3 * heightStroke }
    private val maxLineY by lazy { 0f + heightStroke }

    var canTouch = true

    private var text: String = context.getString(R.string.finder_more_info)
    private var heightStroke: Int = PixelUtil.dpToPx(context, 3)
    private var widthLine: Int = PixelUtil.dpToPx(context, 30)

    /**
     * Creating this paint also sets lineY to minLineY; its first use is in drawText during onDraw,
     * which puts the line at its resting place before drawLine reads lineY.
     */
    private val textPaint: Paint by lazy {
        lineY = minLineY
        Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            typeface = ResourcesCompat.getFont(context, R.font.roboto)
            textSize = context.resources.getDimension(R.dimen.text14)
        }
    }

    private val paint: Paint by lazy {
        Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            this.strokeCap = Paint.Cap.ROUND
            strokeWidth = heightStroke.toFloat()
        }
    }

    private val textWidth: Float by lazy { textPaint.measureText(text) }

    var onActionConfirmedListener: OnActionConfirmedListener? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(event)) {
        } else {
        }
        // Always returns true, so the view keeps receiving the rest of each gesture whatever the
        // detector reports.
        return true
    }

    private var animatorBottom: ValueAnimator? = null
    private var animatorTop: ValueAnimator? = null

    private var lineY = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawText(canvas)
        drawLine(canvas)
    }

    private fun drawText(canvas: Canvas) {
        // width / 2 and height / 2 are integer divisions; the baseline sits one text size below
        // the middle, so the text lies under the stroke.
        canvas.drawText(text, width / 2 - textWidth / 2, (height / 2) + textPaint.textSize, textPaint)
    }

    private fun drawLine(canvas: Canvas) {
        canvas.drawLine((width / 2f) - widthLine / 2, lineY, (width / 2f) + widthLine / 2, lineY, paint)
    }


    private fun calculateRatio(): Float {
        // Gives 0 at minLineY and 1 at maxLineY; with 73 and 9, a lineY of 41 gives (41 - 73) / (9
        // - 73) = 0.5.
        return (lineY - minLineY) / (maxLineY - minLineY)
    }

    private fun updatePosLine(y: Float) {
        lineY = y
        // Alpha falls as the line rises: a ratio of 0.5 gives 255 - 127.5 = 127 after truncation.
        paint.alpha = (255f - (calculateRatio() * 255f)).toInt()
        invalidate()
    }

    private var isFling = false

    private fun animateBottom() {
        ValueAnimator.ofFloat(lineY, minLineY).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener { updatePosLine(it.animatedValue as Float) }
            animatorBottom = this
            animatorBottom?.start()
        }
    }

    interface OnActionConfirmedListener {
        fun action()
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            if (canTouch) {
                onActionConfirmedListener?.action()
            }
            // The tap is consumed even when canTouch is false.
            return true
        }

        // An upward fling counts only when its horizontal drift stays under a third of the width
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A null first event never counts; width / 3 truncates, so a 300 px view allows less
            // than 100 px of drift, and a negative velocityY means upward.
            val hor = e1 != null && abs(e1.x - e2.x) < (width / 3) && velocityY < 0
            if (canTouch && hor) {
                isFling = true
                onActionConfirmedListener?.action()
            }
            return hor
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            return true
        }
    }
}
