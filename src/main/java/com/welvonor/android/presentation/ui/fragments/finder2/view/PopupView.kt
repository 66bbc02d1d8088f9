/*
 * Draws a white rounded card with a small arrow at its bottom edge that points at an anchor view.
 * All geometry is lazy, computed on the first onDraw from the size at that moment and then cached.
 * So staticRadius and anchorView must be set before the first draw, and later resizes or anchor
 * moves are not reflected.
 */
package com.welvonor.android.presentation.ui.fragments.finder2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class PopupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var staticRadius = 0f
    var anchorView: View? = null

    // Reserves the bottom part of the view for the arrow
    private val triangleHeight by lazy {
        // Side effect of first access: the bottom padding becomes a seventh of the height, which
        // keeps children out of the arrow strip; for example, a height of 140 gives 20 px.
        setPadding(paddingLeft, paddingTop, paddingRight, height / 7)
        height / 7f
    }

    private val radius by lazy {
        height / 6f
    }

    private val rect by lazy {
        RectF(0f, 0f, width.toFloat(), height - triangleHeight)
    }

    private val pathBody by lazy {
        Path().apply {
            // A positive staticRadius overrides the default, which is a sixth of the height.
            val radius = if (staticRadius > 0) staticRadius else radius

            moveTo(0f, 0f)
            addRoundRect(rect, radius, radius, Path.Direction.CW)
        }
    }

    // Arrow below the body, centered horizontally on the anchor view
    private val pathArrow by lazy {
        Path().apply {
            // With no anchor the path stays empty and no arrow is drawn.
            anchorView?.let {
                val xPlace = intArrayOf(0, 0).also { pos -> it.getLocationOnScreen(pos) }
                val arrowX = xPlace[0] + it.width / 2f - x
                moveTo(arrowX - triangleHeight / 1.5f, rect.bottom - 1)
                arcTo(RectF(arrowX - triangleHeight / 10, height - triangleHeight / 5f, arrowX + triangleHeight / 10, height.toFloat()), 130f, -80f)
                lineTo(arrowX + triangleHeight / 1.5f, rect.bottom - 1)
                close()
            }
        }
    }

    private val paint by lazy {
        Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            strokeWidth = 3f
            style = Paint.Style.FILL
        }
    }

    init {
        // ViewGroups skip onDraw by default, so without this the card is never painted.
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
