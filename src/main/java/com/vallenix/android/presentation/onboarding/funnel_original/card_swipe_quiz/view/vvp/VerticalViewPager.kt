package com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.view.vvp

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that pages vertically by swapping the touch coordinates.
 */
class VerticalViewPager : ViewPager {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The majority of the work will be done by our custom transformer
        setPageTransformer(true, VerticalPageTransformer())
        // The easiest way to get rid of the overscroll drawing that happens on the left and right
        overScrollMode = OVER_SCROLL_NEVER
    }

    /*
     * Transforms in a vertical direction
     */
    private inner class VerticalPageTransformer : ViewPager.PageTransformer {

        override fun transformPage(view: View, position: Float) {
            when {
                position < -1 -> // This page is way off-screen above
                    view.alpha = 0f
                position <= 1 -> {
                    // counteract the default horizontal slide and slide vertically instead
                    view.alpha = 1f
                    // ViewPager still scrolls pages sideways; shifting by width times -position
                    // cancels that, e.g. at 0.5 the page moves back half a width.
                    view.translationX = view.width * -position

                    // At position 1 the page sits one full height below, at -1 one height above.
                    val yPosition = position * view.height
                    view.translationY = yPosition
                }
                else -> // This page is way off-screen below
                    view.alpha = 0f
            }
        }
    }

    /*
     * Swap x & y coordinates
     */
    private fun swapXY(ev: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()

        // Maps each axis onto the other, scaled. In a 1080x1920 view, (540, 480) becomes (270,
        // 960), so a vertical drag reads as a horizontal one.
        ev.setLocation(
            ev.y / height * width, ev.x / width
                    * height
        )
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        super.onInterceptTouchEvent(swapXY(ev)).apply {
            // The event is changed in place and a second swap exactly undoes the first, so
            // children receive the original coordinates.
            swapXY(ev) // return touch coordinates to original reference frame
        }

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        super.onTouchEvent(swapXY(ev))
}
