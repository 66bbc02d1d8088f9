/*
 * Draws a fixed-size logo that morphs as a ViewPager scrolls. A leaf bitmap sits at the back, then
 * a free gradient circle, then a premium gradient circle that fades in over it, with the logo
 * bitmap centred in front. attachViewPager feeds each scroll event into scroll, which updates the
 * premium alpha and the leaf matrix and then invalidates. The drawables and matrices are lazy and
 * read width and height when first touched, so where they are placed depends on the view having
 * been laid out by then. The scroll helpers skip work while the size is still zero.
 */
package com.vallenix.android.presentation.subscription.choose_version.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.R
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.ViewsUtils

class AceLogoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attrs, defStyle) {

    companion object {
        /**
         * Side of the square view in dp; onMeasure forces this size on both axes.
         */
        const val SIZE_DP = 92
        /**
         * Diameter in dp of both gradient circles.
         */
        const val SIZE_CIRCLE_DP = 64
    }

    private val sizePx = PixelUtil.dpToPx(context, SIZE_DP)
    private val sizeCirclePx = PixelUtil.dpToPx(context, SIZE_CIRCLE_DP)

    init {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    private val bitmapLogo by lazy {
        ViewsUtils.getBitmapFromVectorDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ace_small))
    }

    private val bitmapLeaf by lazy {
        (ContextCompat.getDrawable(context, R.drawable.img_leafs) as BitmapDrawable).bitmap
    }

    private val gradientFreeDrawable by lazy {
        GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            shape = GradientDrawable.OVAL
            colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.colorGradient1),
                    ContextCompat.getColor(context, R.color.colorGradient2)
            )
            // Bounds are only set when the view has a size. Nothing sets them again later, so if
            // this lazy runs before layout, the circle keeps empty bounds and is never drawn.
            setBoundsDrawable(this)
        }
    }

    private val gradientPremiumDrawable by lazy {
        GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            shape = GradientDrawable.OVAL
            colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.colorLogoGradientEnabled1),
                    ContextCompat.getColor(context, R.color.colorLogoGradientEnabled2)
            )
            // Starts fully transparent, so page 0 shows only the free gradient.
            alpha = 0
            setBoundsDrawable(this)
        }
    }

    private val matrixLogo by lazy {
        Matrix().apply {
            // Centres the logo. For a 200px view and a 60px bitmap the shift is 100 - 30 = 70px; a
            // missing bitmap counts as size 0.
            setTranslate(width / 2f - (bitmapLogo?.width ?: 0) / 2f, height / 2f - (bitmapLogo?.height ?: 0) / 2f)
        }
    }

    private val matrixLeafs by lazy {
        Matrix().apply {
            // Leaves start at half scale, matching scroll position 0.
            setUpMatrixLeaf(this, 0.5f)
        }
    }

    private val paintBitmap by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    private fun setBoundsDrawable(gradientDrawable: GradientDrawable) {
        if (width != 0 && height != 0) {
            val xCenter = width / 2
            val yCenter = height / 2
            // For a 184px view and a 128px circle, the centre is 92 and the bounds run from 28 to
            // 156 on both axes.
            gradientDrawable.setBounds(xCenter - sizeCirclePx / 2, yCenter - sizeCirclePx / 2,
                    xCenter + sizeCirclePx / 2, yCenter + sizeCirclePx / 2)
        }
    }

    private fun setUpMatrixLeaf(matrix: Matrix, scale: Float) {
        // setTranslate resets the matrix rather than adding to it, so repeated calls do not pile
        // up. postScale then scales about the view centre, which keeps the leaves centred.
        matrix.setTranslate(width / 2f - (bitmapLeaf?.width ?: 0) / 2f, height / 2f - (bitmapLeaf?.height ?: 0) / 2f)
        matrix.postScale(scale, scale, width / 2f, height / 2f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are ignored, so the view is always sizePx square whatever its layout
        // params say.
        val size = View.MeasureSpec.makeMeasureSpec(sizePx, View.MeasureSpec.EXACTLY)
        super.onMeasure(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The call order sets the stacking: leaves at the back, premium circle over free circle,
        // logo on top.
        drawLeafs(canvas)
        drawGradientLeft(canvas)
        drawGradientRight(canvas)
        drawLogo(canvas)
    }

    private fun drawLogo(canvas: Canvas) {
        bitmapLogo?.let {
            canvas.drawBitmap(it, matrixLogo, paintBitmap)
        }
    }

    private fun drawLeafs(canvas: Canvas) {
        bitmapLeaf?.let {
            canvas.drawBitmap(it, matrixLeafs, paintBitmap)
        }
    }

    private fun drawGradientLeft(canvas: Canvas) {
        gradientFreeDrawable.draw(canvas)
    }

    private fun drawGradientRight(canvas: Canvas) {
        gradientPremiumDrawable.draw(canvas)
    }

    private fun scroll(position: Int, positionOffset: Float) {
        animateDrawablePremium(position, positionOffset)
        animateLeafs(position, positionOffset)
        // Requests onDraw so the new alpha and leaf matrix take effect.
        invalidate()
    }

    private fun animateDrawablePremium(position: Int, positionOffset: Float) {
        // Touching the lazy drawable before layout would build it with empty bounds that are never
        // corrected, so this returns early.
        if (width == 0 || height == 0) {
            return
        }
        // At position 0 and offset 0.4 the alpha is 102; a full move to page 1 gives 255.
        gradientPremiumDrawable.alpha = (255 * (position + positionOffset)).toInt()
    }

    private fun animateLeafs(position: Int, positionOffset: Float) {
        // Before measuring, the centre would be computed from a zero size, so leaf updates wait
        // for layout.
        if (width == 0 || height == 0) {
            return
        }
        // The scale runs from 0.5 to 1.0; at position 0 and offset 0.4 it is 0.7.
        setUpMatrixLeaf(matrixLeafs, 0.5f + (position + positionOffset) * 0.5f)
    }

    /**
     * Each call adds a new page listener to the pager, which forwards the page index and offset to
     * scroll.
     */
    fun attachViewPager(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                scroll(position, positionOffset)
            }
        })
    }

    fun destroy() {

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
    }

}
