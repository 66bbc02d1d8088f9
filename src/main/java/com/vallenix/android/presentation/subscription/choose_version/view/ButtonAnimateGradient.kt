/*
 * Draws a fixed-height rounded button that cross-fades between two looks as a ViewPager scrolls.
 * attachViewPager passes each scroll position and offset to scroll. scroll changes the gradient's
 * alpha and horizontal bounds and the alphas of the two text paints, then invalidates. onDraw
 * paints the flat background, the gradient and both texts, so the gradient and second text appear
 * as position plus offset rises from 0 to 1.
 */
package com.vallenix.android.presentation.subscription.choose_version.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.R
import com.vallenix.android.presentation.utils.extension.getTextHeight
import com.vallenix.android.presentation.utils.extension.getTextWidth

class ButtonAnimateGradient @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        // The view is rendered into a hardware layer for its whole lifetime; passing no Paint
        // leaves the layer's defaults in place.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    private val radius = resources.getDimension(R.dimen.margin24)

    private val textFree = resources.getString(R.string.activate)
    private val textPremium = resources.getString(R.string.activate)

    private val painTextFree: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            textSize = resources.getDimension(R.dimen.text17)
            typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
            color = Color.WHITE
        }
    }

    private val painTextPremium: TextPaint by lazy {
        // Copies every setting of painTextFree so both texts match in size, font and colour, which
        // means first access also initializes painTextFree; alpha 0 hides this text until
        // scrolling starts.
        TextPaint(painTextFree).apply {
            alpha = 0
        }
    }

    private val gradientPremiumDrawable: GradientDrawable by lazy {
        GradientDrawable().apply {
            cornerRadius = radius
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            colors = intArrayOf(
                ContextCompat.getColor(context, R.color.colorLogoGradientEnabled1),
                ContextCompat.getColor(context, R.color.colorLogoGradientEnabled2)
            )
            // Hidden at first; animateGradient later sets it to 255 times (position + offset).
            alpha = 0
            // Bounds are set at first access from the current size; when the view has no size yet,
            // setBoundsDrawable returns without changing them.
            setBoundsDrawable(this, 1f)
        }
    }

    private val backgroundDrawable: GradientDrawable by lazy {
        GradientDrawable().apply {
            cornerRadius = radius
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            colors = intArrayOf(
                ContextCompat.getColor(context, R.color.colorQuizUnselected),
                ContextCompat.getColor(context, R.color.colorQuizUnselected)
            )
            setBoundsDrawable(this, 1f)
        }
    }

    /**
     * Centres the drawable horizontally, scales its width by ratio and keeps the full height: for
     * width 400 and ratio 0.5 the centre is 200 and the bounds run from 100 to 300, while ratio 1
     * covers 0 to 400.
     */
    private fun setBoundsDrawable(gradientDrawable: GradientDrawable, ratio: Float) {
        if (width == 0 || height == 0) return
        val centerWidth = (width / 2).toFloat()
        val left = centerWidth - (centerWidth * ratio)
        val right = centerWidth + (centerWidth * ratio)
        gradientDrawable.setBounds(left.toInt(), 0, right.toInt(), height)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width follows the parent's spec, but the height is always exactly the button_size
        // dimension.
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                resources.getDimensionPixelSize(R.dimen.button_size), MeasureSpec.EXACTLY
            )
        )
    }


    private fun drawGradientPremium(canvas: Canvas) {
        gradientPremiumDrawable.draw(canvas)
    }

    private fun drawGradientBackground(canvas: Canvas) {
        backgroundDrawable.draw(canvas)
    }

    private fun drawTextFree(canvas: Canvas) {
        // The text is centred: x starts half the text width left of the middle, and the baseline
        // is half the text height below it, so with height 120 and textH 30 the baseline is at 75.
        val textH = painTextFree.getTextHeight(textFree)
        val textW = painTextFree.getTextWidth(textFree)
        canvas.drawText(
            textFree, width / 2f - (textW / 2f), height / 2f + (textH / 2f), painTextFree
        )
    }

    private fun drawTextPremium(canvas: Canvas) {
        val textH = painTextPremium.getTextHeight(textPremium)
        val textW = painTextPremium.getTextWidth(textPremium)
        canvas.drawText(
            textPremium, width / 2f - (textW / 2f), height / 2f + (textH / 2f), painTextPremium
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGradientBackground(canvas)
        drawGradientPremium(canvas)
        drawTextFree(canvas)
        drawTextPremium(canvas)
    }

    private fun animateGradient(position: Int, offset: Float) {
        if (width == 0 || height == 0) return
        // With position 0 and offset 0.5 the alpha is 127 (127.5 truncated) and the gradient
        // covers the middle half of the width.
        gradientPremiumDrawable.alpha = (255 * (position + offset)).toInt()
        setBoundsDrawable(gradientPremiumDrawable, position + offset)
    }

    private fun animateText(position: Int, offset: Float) {
        if (width == 0 || height == 0) return
        painTextPremium.alpha = (255 * (position + offset)).toInt()
        // As one text fades in the other fades out: at progress 0.5 both alphas are 127, and at
        // progress 1 the free text is at 0 and the premium text at 255.
        painTextFree.alpha = (255 * (1 - (position + offset))).toInt()
    }

    //animating Button on PageScroll
    private fun scroll(position: Int, positionOffset: Float) {
        animateGradient(position, positionOffset)
        animateText(position, positionOffset)
        // The new bounds and alphas are only read in onDraw, so a redraw is needed to show them.
        invalidate()
    }

    fun attachViewPager(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                scroll(position, positionOffset)
            }
        })
    }

}
