package com.welvonor.android.presentation.ui.fragments.video_chat.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.vallenix.android.presentation.utils.PixelUtil

/**
 * The ring around the round badge: the part still left of the offer's time, drawn clockwise from
 * 12 o'clock. Level 1 is the full ring, 0 none.
 */
class BadgeTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = PixelUtil.dpToPx(context, 3).toFloat()
        strokeCap = Paint.Cap.ROUND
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
        val inset = paint.strokeWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(rect, -90f, 360f * level, false, paint)
    }
}
