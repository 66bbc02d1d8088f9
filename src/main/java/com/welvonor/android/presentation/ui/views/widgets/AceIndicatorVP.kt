/*
 * Draws a row of page dots for a ViewPager, with one dot in colorCircleEmpty per adapter page and
 * a single dot in colorCircle that follows scrolling. setViewPager reads the page count, moves the
 * listener onto the new pager, asks for a new layout and fades the view in from the alpha 0 set at
 * construction. The listener stores position plus offset, so the filled dot slides between slots
 * during a drag. onDraw paints the empty row first so the filled dot lands on top of it.
 */
package com.welvonor.android.presentation.ui.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.presentation.utils.PixelUtil

class AceIndicatorVP @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        View(context, attrs, defStyle) {

    /**
     * Set only by setViewPager from the adapter count; it stays zero until that call.
     */
    private var dotsCount = 0
    private val dotMarginPx = PixelUtil.dpToPx(context, 12)

    private val dotSizePx = PixelUtil.dpToPx(context, 8)

    private val dotStrokeWidth = PixelUtil.dpToPx(context, 1)
    @ColorInt var colorCircle: Int = Color.WHITE
    @ColorInt var colorCircleEmpty: Int = Color.parseColor("#85FFFFFF")

    /**
     * The paint is built once on first use, so changing colorCircleEmpty after the first draw does
     * not reach it.
     */
    private val paint by lazy {
        Paint().also { it.isAntiAlias = true }.also { it.style = Paint.Style.FILL }.also { it.color = colorCircleEmpty }
    }

    private val paintFilled by lazy { Paint().also { it.isAntiAlias = true }.also { it.style = Paint.Style.FILL }.also { it.color = colorCircle } }

    /**
     * Fractional page index; for example, 1.25 means a quarter of the way from page 1 to page 2.
     */
    private var dotPositionOffset = 0f

    private var viewPager: ViewPager? = null

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            dotPositionOffset = position + positionOffset
            invalidate()
        }
    }

    init {
        alpha = 0f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With dot size 8, margin 12 and stroke 1 px, 3 dots give a width of 3*8 + 2*12 + 2 = 50
        // and a height of 10.
        val w = dotsCount * dotSizePx + (dotsCount - 1) * dotMarginPx + dotStrokeWidth * 2
        val h = dotSizePx + dotStrokeWidth * 2

        // Only when there are no dots are the parent's specs used; otherwise the size is forced
        // exactly, whatever the layout params say.
        if (dotsCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawEmptyDots(canvas)
        drawFilledDot(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewPager?.let {
            // Removing first keeps a single registration when the view is attached again.
            it.removeOnPageChangeListener(pageChangeListener)
            it.addOnPageChangeListener(pageChangeListener)
            // Syncs to the current page so the filled dot is not left at a stale offset until the
            // next scroll event.
            dotPositionOffset = it.currentItem.toFloat()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        // Stops the fade-in so it does not keep running on a detached view.
        animate().cancel()
    }

    fun setViewPager(viewPager: ViewPager) {
        // The count is read only here, so later adapter changes show up only after another
        // setViewPager call.
        dotsCount = viewPager.adapter?.count ?: 0

        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageChangeListener)

        // The measured size depends on dotsCount, so a new layout pass is needed.
        requestLayout()
        invalidate()
        animate()
                .alpha(1f)
                .setDuration(300)
                .start()
    }

    private fun drawEmptyDots(canvas: Canvas) {
        for (i in 0 until dotsCount) {
            drawEmptyDot(canvas, i)
        }
    }

    private fun drawEmptyDot(canvas: Canvas, i: Int) {
        val height = canvas.height
        // The centre is the stroke inset plus the radius plus i slot pitches of size plus margin;
        // with 8, 12 and 1 px, i = 2 gives 1 + 4 + 40 = 45.
        val cx = dotStrokeWidth + dotSizePx / 2f + (i * dotSizePx + i * dotMarginPx)
        val cy = height / 2f
        canvas.drawCircle(cx, cy, dotSizePx / 2f, paint)
    }

    private fun drawFilledDot(canvas: Canvas) {
        val height = canvas.height
        // Same formula with a fractional index; 1.5 gives 1 + 4 + 30 = 35, halfway between slot 1
        // at 25 and slot 2 at 45.
        val cx = dotStrokeWidth + dotSizePx / 2f + (dotPositionOffset * dotSizePx + dotPositionOffset * dotMarginPx)
        val cy = height / 2f
        canvas.drawCircle(cx, cy, dotSizePx / 2f, paintFilled)
    }

}
