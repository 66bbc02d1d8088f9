/*
 * Draws a ViewPager2 indicator as rounded line segments that share the view width evenly, with a
 * filled segment that slides across them while the pager scrolls. setViewPager swaps the callback
 * only when the pager changes and fades the view in from the initial alpha 0. It also resets the
 * position to 0 and rereads the page count, after which the callback keeps the fractional position
 * current. The stroke width equals the view height at the time each lazy paint is first built, so
 * it stays fixed after the first draw.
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

class AceIndicatorVP2Line @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        View(context, attrs, defStyle) {

    private var dotsCount = 0

    /**
     * Gap after each segment; dotsCount gaps are subtracted from the width, including one after
     * the last segment.
     */
    private var marginLine = PixelUtil.dpToPx(context, 4)

    @ColorInt var colorLine: Int = Color.WHITE
    @ColorInt var colorLineEmpty: Int = Color.parseColor("#85FFFFFF")

    private val paint by lazy {
        // The height is read once on first access, so a later resize does not change the stroke
        // width.
        Paint().also { it.isAntiAlias = true }.also { it.style = Paint.Style.STROKE }.also { it.strokeWidth = height.toFloat() }
                .also { it.color = colorLineEmpty }.also { it.strokeCap = Paint.Cap.ROUND }
    }

    private val paintFilled by lazy {
        Paint().also { it.isAntiAlias = true }.also { it.style = Paint.Style.STROKE }.also { it.color = colorLine }
                .also { it.strokeWidth = height.toFloat() }.also { it.strokeCap = Paint.Cap.ROUND }
    }

    private var viewPager: ViewPager2? = null

    private var dotPositionOffset = 0f

    private val callback = object : ViewPager2.OnPageChangeCallback() {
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
            drawEmptyLines(canvas)
            drawFilledDot(canvas)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewPager?.unregisterOnPageChangeCallback(callback)
        viewPager?.registerOnPageChangeCallback(callback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animate().cancel()
        viewPager?.unregisterOnPageChangeCallback(callback)
    }

    fun setViewPager(viewPager: ViewPager2) {
        if (this.viewPager == null || this.viewPager != viewPager) {
            this.viewPager?.unregisterOnPageChangeCallback(callback)
            this.viewPager = viewPager
            this.viewPager?.registerOnPageChangeCallback(callback)

            if (alpha == 0f) animate().alpha(1f).setDuration(300).start()

        }
        // Reset on every call, even for the same pager, until the next scroll event moves it.
        dotPositionOffset = 0f

        dotsCount = viewPager.adapter?.itemCount ?: 0
        invalidate()
    }

    private fun drawEmptyLines(canvas: Canvas) {
        for (i in 0 until dotsCount) {
            drawEmptyLine(canvas, i)
        }
    }

    private fun drawEmptyLine(canvas: Canvas, i: Int) {
        val width = width

        // Uses integer division; width 300 with 4 pages and margin 4 gives (300 - 16)/4 = 71, with
        // segments starting at 0, 75, 150 and 225. Round caps extend each end by half the stroke.
        val lineWidth = (width - dotsCount * marginLine) / dotsCount
        val x = (i * lineWidth + i * marginLine).toFloat()
        val y = height / 2f

        canvas.drawLine(x, y, x + lineWidth, y, paint)
    }

    private fun drawFilledDot(canvas: Canvas) {
        val width = width

        val lineWidth = (width - dotsCount * marginLine) / dotsCount
        // A fractional position moves the segment between slots; 1.5 with the numbers above gives
        // 1.5*71 + 1.5*4 = 112.5.
        val x = dotPositionOffset * lineWidth + dotPositionOffset * marginLine
        val y = height / 2f

        canvas.drawLine(x, y, x + lineWidth, y, paintFilled)
    }
}
