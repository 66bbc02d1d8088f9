/*
 * Draws a horizontal tab strip. setItems inflates one equal-width child per label. onDraw paints a
 * thin full-width line along the bottom edge, then the gradient underline segments. Tapping a
 * different tab calls onSelect, updates currentItem and restarts a 0-to-1 animator. On each frame
 * the animator blends every label's color towards its target and fades the old underline out while
 * the new one fades in. The gradient list is built lazily from count, width and height on first
 * use, so its bounds are fixed from then on.
 */
package com.welvonor.android.presentation.ui.fragments.dialog.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import com.vallenix.android.presentation.utils.PixelUtil
import com.welvonor.android.R

class FragmentSelectorView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    private var currentItem: Int = 0
    private var count: Int = 0
    /**
     * Segment i spans x from i*(width/count) to (i+1)*(width/count), in a strokeWidth-tall band at
     * the bottom. With width 600 and count 2, tab 1 covers x 300 to 600. Only the current item
     * starts opaque.
     */
    private val gradients: MutableList<GradientDrawable> by lazy {
        mutableListOf<GradientDrawable>().apply {
            for (i in 0..count) {
                add(GradientDrawable().apply {
                    val isCurrent = i == currentItem
                    val color1 = colorGradient1
                    val color2 = colorGradient2
                    this.colors = intArrayOf(color1, color2, color1)
                    this.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    alpha = if (isCurrent) {
                        255
                    } else {
                        0
                    }
                    setBounds(
                        (width / count) * (i),
                        height - strokeWidth.toInt(),
                        i * (width / count) + (width / count),
                        height
                    )
                })
            }
        }
    }
    private var colorGradient1: Int = Color.parseColor("#00da47ff")
    private var colorGradient2: Int = Color.parseColor("#5d4db6")
    var textColor: Int = Color.parseColor("#9fa1b6")
    private var textColorSelected: Int = Color.parseColor("#5d4db6")

    /**
     * Size in pixels, shared by the bottom line's stroke and the height of the gradient band.
     */
    private val strokeWidth = PixelUtil.dpToPx(context, 2)
    /**
     * One animator is reused for every tab change, and each frame passes the same fraction to both
     * the text and the gradient updates.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener { animator1: ValueAnimator ->
            animateTextViews(animator1.animatedValue as Float)
            animateGradients(animator1.animatedValue as Float)
        }
    }
    /**
     * Being lazy, the paint takes textColor at first draw, so later changes to textColor do not
     * recolor the line.
     */
    private val paintLine: Paint by lazy {
        Paint().apply {
            color = textColor
            style = Paint.Style.STROKE
            strokeWidth = this@FragmentSelectorView.strokeWidth.toFloat()
        }
    }

    /**
     * Called with the new index before currentItem changes.
     */
    var onSelect: (Int) -> Unit = {

    }

    init {
        orientation = HORIZONTAL
        // LinearLayout skips onDraw by default, so without this the line and gradients would never
        // be painted.
        this.setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * Children are appended in list order, so a child's index matches the item index used by
     * setBadges, onSelect and currentItem.
     */
    fun setItems(list: List<String>, currentItem: Int) {
        count = list.size
        this.currentItem = currentItem
        list.forEachIndexed { i, s ->
            addTextView(s, i, i == currentItem)
        }
        invalidate()
    }

    /**
     * Each flag scales the badge of the child at the same index to full size or to zero. Scale
     * zero hides the badge without changing the layout.
     */
    fun setBadges(list: List<Boolean>) {
        list.forEachIndexed { index, boolean ->
            val scale = if (boolean) {
                1f
            } else {
                0f
            }
            getChildAt(index).findViewById<View>(R.id.badge).scaleY = scale
            getChildAt(index).findViewById<View>(R.id.badge).scaleX = scale
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLine(canvas)
        // The gradients are drawn after the line, so the selected segment covers it.
        drawGradients(canvas)
    }

    private fun drawLine(canvas: Canvas) {
        // The line is centered strokeWidth/2 above the bottom edge, so the whole stroke fits
        // inside the view.
        canvas.drawLine(
            0f, height.toFloat() - strokeWidth / 2,
            width.toFloat(), height.toFloat() - strokeWidth / 2, paintLine
        )
    }

    private fun drawGradients(canvas: Canvas) {
        // This guard stops the lazy list from being built before setItems, since count 0 would
        // divide by zero in its bounds.
        if (count > 0) {

            gradients.forEach {
                it.draw(canvas)
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun addTextView(s: String, index: Int, currentItem: Boolean) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_frag_selector_view, null, false)
        view.findViewById<TextView>(R.id.tv).text = s
        view.findViewById<TextView>(R.id.tv).setTextColor(if (currentItem) textColorSelected else textColor)
        view.setOnClickListener {
            // Taps on the tab that is already selected do nothing.
            if (index != this.currentItem) {
                onSelect(index)
                this.currentItem = index
                with(animator) {
                    // Cancelling first makes a tap during a running animation start over from
                    // fraction 0, towards the new target.
                    cancel()
                    start()
                }
            }
        }
        // Zero width with weight 1 gives each tab an equal share of the strip.
        addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    @SuppressLint("RestrictedApi")
    private fun animateTextViews(animatedValue: Float) {
        for (i in 0 until childCount) {
            with(getChildAt(i)) {
                // The start color is the label's current, partly blended color. At fraction 1,
                // however, each label reaches exactly its target color.
                val c1 = findViewById<TextView>(R.id.tv).textColors.defaultColor
                val c2 = if (i == currentItem) textColorSelected else textColor
                findViewById<TextView>(R.id.tv).setTextColor(
                    ArgbEvaluator.getInstance().evaluate(animatedValue, c1, c2) as Int
                )
            }
        }
    }

    private fun animateGradients(animatedValue: Float) {
        gradients.forEachIndexed { i, dr ->
            if (i == currentItem) {
                // The current item fades in from 0 to 255 while the others fade from their shown
                // alpha towards 0. At 0.5 the values are 127 and 128.
                dr.alpha = (255 * animatedValue).toInt()
            } else {
                // minOf only ever lowers the alpha of a non-current segment. At fraction 0.4 the
                // cap is 255-102=153, and a segment already at 0 stays at 0.
                dr.alpha = minOf(dr.alpha, 255 - ((255 * animatedValue).toInt()))
            }
        }
        // Redraws the view so the new alphas show.
        invalidate()
    }
}
