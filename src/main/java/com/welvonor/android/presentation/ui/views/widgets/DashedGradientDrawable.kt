/*
 * Draws one dashed line from the top-left corner, either down the left edge or across the top edge
 * depending on orientation. Its gradient fades in from transparent, stays grey through the middle
 * half and fades out at the far end. The path, stroke width and shader are rebuilt from the
 * current bounds on every draw, so one instance follows resizes and orientation changes.
 */
package com.welvonor.android.presentation.ui.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

import com.welvonor.android.R

import kotlin.math.min

class DashedGradientDrawable
constructor(context: Context) : Drawable() {

    private val path = Path()
    var orientation = Orientation.VERTICAL

    // Built lazily on the first draw. Stroke width and shader are refreshed from the current
    // bounds and orientation on every draw.
    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            // Each dash is twice the stroke dimension long, followed by a gap of one stroke
            // dimension, starting with no phase offset.
            pathEffect = DashPathEffect(floatArrayOf(context.resources.getDimension(R.dimen.stroke) * 2,
                context.resources.getDimension(R.dimen.stroke)), 0f)
            // The stroke width is the smaller of the bottom and right bounds, so a strip 4px wide
            // and 200px tall gets a 4px stroke along its long side.
            strokeWidth = min(bounds.bottom.toFloat(), bounds.right.toFloat())
            style = Paint.Style.STROKE
            shader = chooseShader()
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        drawPath(canvas)
        canvas.restore()
    }

    private fun drawPath(canvas: Canvas) {
        path.reset()
        path.moveTo(0f, 0f)
        // A vertical line ends at (0, canvas height) and a horizontal one at (canvas width, 0).
        val x = if (orientation == Orientation.VERTICAL) 0f else canvas.width.toFloat()
        val y = if (orientation == Orientation.VERTICAL) canvas.height.toFloat() else 0f
        path.lineTo(x, y)
        paint.strokeWidth = min(bounds.bottom.toFloat(), bounds.right.toFloat())
        paint.shader = chooseShader()
        canvas.drawPath(path, paint)
    }

    private fun chooseShader(): LinearGradient {
        val endX = if (orientation == Orientation.VERTICAL) 0f else bounds.right.toFloat()
        val endY = if (orientation == Orientation.VERTICAL) bounds.bottom.toFloat() else 0f
        // The stops make the first and last quarters fade between transparent and grey; on a 200px
        // vertical line the solid grey runs from 50 to 150. CLAMP keeps the end colours beyond the
        // gradient's span.
        return LinearGradient(
            0f, 0f, endX, endY,
            intArrayOf(Color.TRANSPARENT, Color.parseColor("#928e9d"),
                Color.parseColor("#928e9d"), Color.TRANSPARENT),
            floatArrayOf(0f, 0.25f, 0.75f, 1f), Shader.TileMode.CLAMP
        )
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    // Reported as translucent because both ends of the gradient are transparent.
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    enum class Orientation {
        VERTICAL, HORIZONTAL
    }
}
