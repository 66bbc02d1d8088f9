/*
 * Draws a white ring arc from the top whose sweep follows angle; setting angle redraws the view
 * once it has a size.
 */
package com.welvonor.android.presentation.ui.activities.private_call.call_accept.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import kotlin.properties.Delegates

class CircleTimer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, context.resources.displayMetrics)
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    /**
     * Computed once, on the first draw, from the size the view has then; inset by half a stroke so
     * the edge of the stroke is not clipped.
     */
    private val rectArc by lazy {
        val inset = paint.strokeWidth / 2
        RectF(inset, inset, width - inset, height - inset)
    }

    /**
     * Degrees clockwise from 12 o'clock: 360 draws a full ring and 180 the right half.
     */
    var angle by Delegates.observable(360f) { _, _, _ ->
        if (width > 0 && height > 0) invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(rectArc, -90f, angle, false, paint)
    }
}
