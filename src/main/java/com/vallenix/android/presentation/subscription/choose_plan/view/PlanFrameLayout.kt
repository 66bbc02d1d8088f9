/*
 * Draws a rounded gradient border and an optional badge in the top-right corner on top of the
 * FrameLayout's own drawing. onDraw draws the border first and then the badge, so the badge covers
 * the border where they overlap. The activated state chooses between a gradient stroke and a
 * thinner flat-coloured stroke, and the constructor starts the view activated. The paints, matrix
 * and rectangle are built lazily from width and height on first use, so they keep the size the
 * view had at its first draw.
 */
package com.vallenix.android.presentation.subscription.choose_plan.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.vallenix.android.R
import com.vallenix.android.presentation.utils.extension.getBitmapFromVectorDrawable

class PlanFrameLayout : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        isActivated = true
        // A ViewGroup skips onDraw unless this flag is cleared, so without it neither the border
        // nor the badge would appear.
        setWillNotDraw(false)
    }

    private val radius = resources.getDimension(R.dimen.margin16)

    private val paddingBorder = resources.getDimension(R.dimen.margin4)

    /**
     * The active stroke is twice the base stroke width, while paintBorderDisabled uses the base
     * width.
     */
    private val borderWidth = resources.getDimension(R.dimen.stroke_width) * 2
    
    private var bitmapBadge: Bitmap? = null

    private val paintBadge: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    /**
     * Places the bitmap's left edge so its right edge meets the view's right edge, for example
     * width 300 and badge 48 give x = 252. The matrix is created on the first drawBadge call with
     * a non-null bitmap, so a badge set later with a different width keeps this first offset.
     */
    private val matrixBadge: Matrix by lazy {
        Matrix().apply {
            setTranslate(width.toFloat() - (bitmapBadge?.width ?: 0), 0F)
        }
    }

    private val paintBorder: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
            // The gradient runs horizontally along the vertical middle, from the left edge to the
            // right edge. CLAMP holds the end colours beyond that span.
            shader = LinearGradient(
                    0F,
                    height / 2F,
                    width.toFloat(),
                    height / 2F,
                    ContextCompat.getColor(context, R.color.colorLogoGradientEnabled2),
                    ContextCompat.getColor(context, R.color.colorSegmentRight),
                    Shader.TileMode.CLAMP
            )
        }
    }

    /**
     * Insets by the padding plus half the stroke, because a stroke is centred on the path. With
     * padding 8, stroke 4 and width 200 the edges are 10 and 190, so the whole stroke stays inside
     * the view.
     */
    private val rectBorder: RectF by lazy {
        RectF(
                paddingBorder + borderWidth / 2,
                paddingBorder + borderWidth / 2,
                width - borderWidth / 2 - paddingBorder,
                height - borderWidth / 2 - paddingBorder
        )
    }

    private val paintBorderDisabled: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.stroke_width)
            color = ContextCompat.getColor(context, R.color.colorQuizUnselected)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBorder(canvas)
        drawBadge(canvas)
    }

    private fun drawBadge(canvas: Canvas) {
        bitmapBadge
                ?.also {
                    canvas.drawBitmap(it, matrixBadge, paintBadge)
                }
    }

    /**
     * Resource id 0 is ignored and the current badge stays. Any other id replaces the bitmap and
     * requests a redraw.
     */
    fun setBadgeRes(@DrawableRes badge: Int) {
        if (badge != 0) {
            bitmapBadge = getBitmapFromVectorDrawable(ContextCompat.getDrawable(context, badge))
            invalidate()
        }
    }

    private fun drawBorder(canvas: Canvas) {
        canvas.drawRoundRect(
                rectBorder,
                radius,
                radius,
                if (isActivated) paintBorder else paintBorderDisabled
        )
    }
}
