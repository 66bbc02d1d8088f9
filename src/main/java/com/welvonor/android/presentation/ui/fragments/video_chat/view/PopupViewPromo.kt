/*
 * Draws a white bubble: a rounded rectangle with a small arrow below it that points at
 * anchorView's horizontal center. Both paths are lazy and are built on the first draw, so
 * anchorView must be set before then; with no anchor, only the body is drawn.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.vallenix.android.presentation.utils.PixelUtil

class PopupViewPromo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    var anchorView: View? = null

    // Also reserves bottom padding so the arrow fits below the body.
    private val triangleHeight by lazy {
        PixelUtil.dpToPx(context, 12).apply {
            setPadding(paddingLeft, paddingTop, paddingRight, this)
        }
    }

    private val radius = PixelUtil.dpToPx(context, 12).toFloat()

    /**
     * The body stops triangleHeight above the bottom, leaving that strip for the arrow.
     */
    private val rect by lazy { RectF(0f, 0f, width.toFloat(), height.toFloat() - triangleHeight) }
    private val pathBody by lazy {
        Path().apply {
            moveTo(0f, 0f)
            addRoundRect(rect, radius, radius, Path.Direction.CW)
        }
    }

    private val pathArrow by lazy {
        val path = Path()
        anchorView?.let {
            val location = intArrayOf(0, 0)
            it.getLocationOnScreen(location)
            val h: Float = triangleHeight.toFloat()
            // For example, an anchor center of 300 on screen and an x of 100 give newX 200, so the
            // arrow base spans 200 - h to 200 + h.
            val newX = location[0] + it.width / 2f - x

            // Starting one pixel inside the body closes any seam between the body and the arrow.
            path.moveTo(newX - h, rect.bottom - 1)
            // A tiny arc at the bottom edge, swept from 130 to 50 degrees, rounds the tip.
            path.arcTo(RectF(
                newX - h / 10f,
                height - h / 5f,
                newX + h / 10f,
                height.toFloat()
            ), 130f, -80f)
            path.lineTo(newX + h, rect.bottom - 1)
            path.close()
        }
        path
    }
    private val paint by lazy {
        Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = 3f
        }
    }

    init {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()

        canvas.drawPath(pathBody, paint)
        canvas.drawPath(pathArrow, paint)

        canvas.restore()
    }
}
