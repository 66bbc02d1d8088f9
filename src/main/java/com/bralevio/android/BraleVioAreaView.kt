/*
 * Recomputes the crop area from the view's current size on each draw, paints a dim layer with a
 * hole cut over that area, then outlines the area in white.
 */
package com.bralevio.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The crop frame drawn over the image: a square area (height over width is [aspectRatio]) centred
 * in the view, with the rest of the view dimmed.
 */
class BraleVioAreaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    val aspectRatio = 1f
    private val margin = 16 * resources.displayMetrics.density

    /**
     * The largest width that fits both ways inside the margins; e.g. at density 2 (margin 32px) a
     * 1080×1920 view gives min(1016, 1856) = 1016.
     */
    val cropWidth: Float
        get() = Math.min(width - 2 * margin, (height - 2 * margin) / aspectRatio)

    val cropHeight: Float
        get() = cropWidth * aspectRatio

    /**
     * For that view cropLeft is (1080 − 1016) / 2 = 32 and cropTop is (1920 − 1016) / 2 = 452.
     */
    val cropLeft: Float
        get() = (width - cropWidth) / 2f

    val cropTop: Float
        get() = (height - cropHeight) / 2f

    private val shadePaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val shade = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val area = RectF(cropLeft, cropTop, cropLeft + cropWidth, cropTop + cropHeight)
        shade.reset()
        // Even-odd fill counts the region inside both rectangles twice and leaves it unpainted, so
        // only the outside is dimmed.
        shade.fillType = Path.FillType.EVEN_ODD
        shade.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        shade.addRect(area, Path.Direction.CW)
        canvas.drawPath(shade, shadePaint)
        canvas.drawRect(area, framePaint)
    }
}
