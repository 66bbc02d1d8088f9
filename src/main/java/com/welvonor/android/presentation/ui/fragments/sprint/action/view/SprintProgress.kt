/*
 * Draws a horizontal progress bar: a rounded background fills the view, and a rounded bar is inset
 * on every side. The bar's right edge is set by `update` and `reset`, which then request a redraw.
 * `onDraw` paints the background and then the bar with one shared Paint, recoloured before each
 * shape. Both rects are built lazily from the view size on first use.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.action.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.welvonor.android.R

class SprintProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint by lazy { Paint().apply { isAntiAlias = true } }

    /**
     * Inset of three stroke widths, used on both axes.
     */
    private val marginVertical = context.resources.getDimension(R.dimen.stroke_width) * 3
    private val marginHorizontal = marginVertical

    private val rectBackground: RectF by lazy {
        RectF(0f, 0f, width.toFloat(), height.toFloat())
    }

    private val rectProgress: RectF by lazy {
        // Left and right start equal, so the bar begins with zero width.
        RectF(marginHorizontal, marginVertical, marginHorizontal, (height - marginVertical))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackgroundLine(canvas)
        drawProgressLine(canvas)
    }

    fun update(ratio: Double) {
        // The progress rect depends on the view size, so skip until laid out
        if (width > 0 && height > 0) {
            // Example: width 300, margin 6, ratio 0.5 gives right = 6 + 288 × 0.5 = 150.
            rectProgress.right = marginHorizontal +
                    (width - marginHorizontal * 2) * (if(ratio >= 100) 0f else ratio.toFloat())
            invalidate()
        }
    }

    fun reset() {
        if (width > 0 && height > 0) {
            // Collapses the bar back to zero width at the left inset.
            rectProgress.right = marginHorizontal
            invalidate()
        }
    }

    private fun drawBackgroundLine(canvas: Canvas) {
        paint.color = ContextCompat.getColor(context, R.color.colorWhiteHalf)
        // A corner radius equal to the height fully rounds both ends.
        canvas.drawRoundRect(rectBackground, canvas.height.toFloat(), canvas.height.toFloat(), paint)
    }

    private fun drawProgressLine(canvas: Canvas) {
        paint.color = ContextCompat.getColor(context, R.color.colorGradient2)
        // The radius matches the inner bar's height, so its ends are fully rounded too.
        canvas.drawRoundRect(
            rectProgress,
            (canvas.height - marginVertical * 2).toFloat(),
            (canvas.height - marginVertical * 2).toFloat(),
            paint
        )
    }
}
