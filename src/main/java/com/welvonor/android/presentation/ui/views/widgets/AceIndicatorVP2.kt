/*
 * Draws ViewPager2 page dots centred horizontally in whatever size the layout gives, taking the
 * dot diameter from the canvas height instead of a fixed size. setViewPager registers the callback
 * only when the pager changes, fades the view in once, clears the cached left offset and rereads
 * the page count. The callback turns scrolling into a fractional index that places the filled dot.
 * Nothing is drawn for fewer than two pages. widthOffset is computed during the first draw after
 * setViewPager or a size change, both of which reset it to -1.
 */
package com.welvonor.android.presentation.ui.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.presentation.utils.PixelUtil

class AceIndicatorVP2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        View(context, attrs, defStyle) {

    private var dotsCount = 0
    private val dotMarginPx = PixelUtil.dpToPx(context, 12)

    private val dotStrokeWidth = PixelUtil.dpToPx(context, 1)

    /**
     * -1 means not yet computed; both draw methods fill it in on demand.
     */
    private var widthOffset: Float = -1f // Left offset of first dot

    /**
     * Private and fixed; the lazy paints take these colours on their first draw.
     */
    @ColorInt private var colorCircle: Int = Color.WHITE
    @ColorInt private var colorCircleEmpty: Int = Color.parseColor("#85FFFFFF")

    private val paint by lazy {
        Paint().also { it.isAntiAlias = true }.also { it.style = Paint.Style.FILL }.also { it.color = colorCircleEmpty }
    }

    private val paintFilled by lazy { Paint().also { it.isAntiAlias = true }.also { it.style = Paint.Style.FILL }.also { it.color = colorCircle } }

    private var viewPager: ViewPager2? = null

    private var dotPositionOffset = 0f

    private val vpCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            dotPositionOffset = position + positionOffset
            invalidate()
        }
    }

    init {
        alpha = 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dotsCount > 1) {
            drawEmptyDots(canvas)
            drawFilledDot(canvas)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-registers after a detach; removing first keeps a single registration.
        viewPager?.unregisterOnPageChangeCallback(vpCallback)
        viewPager?.registerOnPageChangeCallback(vpCallback)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Centring depends on the width, so the cached offset must be recomputed.
        widthOffset = -1f
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager?.unregisterOnPageChangeCallback(vpCallback)
        animate().cancel()
    }

    fun setViewPager(viewPager: ViewPager2) {
        // Passing the same pager again skips re-registration, but the count is still reread below.
        if (this.viewPager == null || this.viewPager != viewPager) {
            this.viewPager?.unregisterOnPageChangeCallback(vpCallback)
            this.viewPager = viewPager
            viewPager.registerOnPageChangeCallback(vpCallback)

            // Fades only from fully transparent, so switching pagers does not restart the fade.
            if (alpha == 0f) {
                animate().alpha(1f).setDuration(300).start()
            }
        }
        widthOffset = -1f

        // Reread on every call, including for the same pager.
        dotsCount = viewPager.adapter?.itemCount ?: 0
        invalidate()
    }

    private fun drawEmptyDots(canvas: Canvas) {
        for (i in 0 until dotsCount) {
            drawEmptyDot(canvas, i)
        }
    }

    private fun drawEmptyDot(canvas: Canvas, i: Int) {
        val height = canvas.height
        // The canvas height serves as the dot diameter, so the slot pitch is the height plus the
        // margin.
        val cx = dotStrokeWidth + height / 2f + (i * height + i * dotMarginPx)
        val cy = height / 2f

        if (widthOffset == -1f) {
            // Half the view width minus half the row width; with width 200, height 10, 3 dots and
            // margin 12 this gives 100 - (30 + 24)/2 = 73.
            widthOffset = width / 2f - (height * dotsCount + dotMarginPx * (dotsCount - 1)) / 2f
        }

        canvas.drawCircle(cx + widthOffset, cy, height / 2f, paint)
    }

    private fun drawFilledDot(canvas: Canvas) {
        val height = canvas.height
        // Uses the fractional index, so during a drag the dot sits between two empty dots.
        val cx = dotStrokeWidth + height / 2f + (dotPositionOffset * height + dotPositionOffset * dotMarginPx)
        val cy = height / 2f

        if (widthOffset == -1f) {
            widthOffset = width / 2f - (height * dotsCount + dotMarginPx * (dotsCount - 1)) / 2f
        }

        canvas.drawCircle(cx + widthOffset, cy, height / 2f, paintFilled)
    }
}
