/*
 * Paints a full-size two-colour gradient behind a ViewPager and blends it toward the next page's
 * colour pair as the user swipes. Two GradientDrawables are stacked in onDraw. The bottom one
 * shows the pair for the current page. The top one holds the next page's pair and gets its alpha
 * from the scroll offset. Wiring happens in setUp, which needs both a ViewPager and a finished
 * layout, so it runs from onLayout and also from the viewPager setter once isLayouted is true.
 */
package com.vallenix.android.presentation.subscription.tinder_subscription.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class GradientAnimateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var isLayouted = false

    var viewPager: ViewPager? = null
        set(value) {
            field = value
            // Before the first layout the view has no size, so setup waits for onLayout in that
            // case.
            if (isLayouted) {
                setUp(viewPager)
            }
        }

    var gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT

    /**
     * Created on first use, which comes after layout, so width and height are already
     * set.
     */
    private val gradientDrawable1 by lazy {
        GradientDrawable().apply {
            orientation = gradientOrientation
            setBounds(0, 0, width, height)
        }
    }

    /**
     * Drawn over gradientDrawable1 and starts fully transparent, so only the current page's
     * colours show until a swipe begins.
     */
    private val gradientDrawable2 by lazy {
        GradientDrawable().apply {
            orientation = gradientOrientation
            alpha = 0
            setBounds(0, 0, width, height)
        }
    }

    /**
     * Index i holds the start and end colours for ViewPager page i; pages past the last entry keep
     * whatever colours were set before.
     */
    var arrayColorPairs = arrayListOf(
            intArrayOf(Color.parseColor("#8b49ff"), Color.parseColor("#ff49bd")),
            intArrayOf(Color.parseColor("#ff49bd"), Color.parseColor("#ff6b75")),
            intArrayOf(Color.parseColor("#ff6b75"), Color.parseColor("#ffad45")),
            intArrayOf(Color.parseColor("#ffad45"), Color.parseColor("#ff49bd")),
            intArrayOf(Color.parseColor("#42d2ff"), Color.parseColor("#6f42ff")),
            intArrayOf(Color.parseColor("#07a3a3"), Color.parseColor("#05dd9c")),
            intArrayOf(Color.parseColor("#531fff"), Color.parseColor("#da47ff")),
            intArrayOf(Color.parseColor("#c642fe"), Color.parseColor("#43cdfe"))
    )

    init {
        // Makes sure the framework calls onDraw for this view.
        setWillNotDraw(false)
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            gradientDrawable1.setBounds(0, 0, width, height)
            gradientDrawable2.setBounds(0, 0, width, height)
            isLayouted = true
            setUp(viewPager)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        gradientDrawable1.draw(canvas)
        gradientDrawable2.draw(canvas)


    }

    private fun setUp(viewPager: ViewPager?) {
        viewPager?.let {
            addListener(it)
            updateDrawables(it.currentItem)
            this.invalidate()
        }
    }

    private fun addListener(viewPager: ViewPager?) {
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                updateDrawables(position)
                // This equals 255 times positionOffset: at position 2 with offset 0.4, 255 × 2.4 −
                // 510 gives about 102, so the next pair shows at about 40% opacity.
                gradientDrawable2.alpha = ((255f * (positionOffset + position) - position * 255)).toInt()
                invalidate()
            }
        })
    }

    private fun updateDrawables(pos: Int?) {
        pos?.let {
            // Out-of-range positions leave both drawables unchanged; on the last page only the
            // bottom drawable is updated, since there is no following pair.
            if (it <= arrayColorPairs.size - 1) {
                gradientDrawable1.colors = arrayColorPairs[it]
                if (it <= arrayColorPairs.size - 2) {
                    gradientDrawable2.colors = arrayColorPairs[it + 1]
                }
            }
        }
    }
}
