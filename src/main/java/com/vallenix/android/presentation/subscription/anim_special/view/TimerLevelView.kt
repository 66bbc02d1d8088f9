/*
 * Fills a yellow bar from the left edge out to level times the width; setLevel stores the clamped
 * level and redraws.
 */
package com.vallenix.android.presentation.subscription.anim_special.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.vallenix.android.R

/**
 * The time left of a special offer as a bar: full at level 1, empty at 0.
 */
class TimerLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.colorYellow) }
    private var level = 1f

    fun setLevel(level: Float) {
        // Values outside 0..1 are clamped: 1.4 draws a full bar, -0.2 draws nothing.
        this.level = level.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A width of 300 at level 0.5 fills 0 to 150 px, at full height.
        canvas.drawRect(0f, 0f, width * level, height.toFloat(), paint)
    }
}
