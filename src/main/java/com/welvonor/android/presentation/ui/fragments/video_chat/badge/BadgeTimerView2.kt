package com.welvonor.android.presentation.ui.fragments.video_chat.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The bar under the long badge: the part still left of the offer's time, from the left edge.
 * Level 1 fills the bar, 0 leaves only its track.
 */
class BadgeTimerView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint().apply {
        color = Color.parseColor("#66ffffff")
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val rect = RectF()

    var level: Float = 1f
        private set

    fun setLevel(level: Float) {
        this.level = level.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        rect.set(0f, 0f, width * level, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
