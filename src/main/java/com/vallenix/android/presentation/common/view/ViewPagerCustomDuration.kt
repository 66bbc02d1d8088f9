/*
 * Uses reflection to replace ViewPager's private scroller with a Scroller that multiplies the
 * duration of each startScroll by a settable factor. The replacement keeps the same quintic
 * ease-out curve, so only the timing changes.
 */
package com.vallenix.android.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.presentation.subscription.tinder_subscription.view.WrapContentHeightViewPager

/**
 * A ViewPager whose page scrolls take scrollDurationFactor times their usual time; it wraps its
 * height to its pages unless told otherwise (shouldWrap).
 */
class ViewPagerCustomDuration @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WrapContentHeightViewPager(context, attrs) {

    private val scroller = ScrollerCustomDuration(context)

    init {
        // Looks up the field by the name mScroller; construction throws if the ViewPager class has
        // no such field.
        ViewPager::class.java.getDeclaredField("mScroller").apply {
            isAccessible = true
            set(this@ViewPagerCustomDuration, scroller)
        }
    }

    fun setScrollDurationFactor(factor: Double) {
        scroller.factor = factor
    }

    private class ScrollerCustomDuration(context: Context) : Scroller(context, Interpolator { t ->
        // ViewPager's own interpolator
        val s = t - 1.0f
        s * s * s * s * s + 1.0f
    }) {
        var factor = 1.0

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // For example, a 600 ms scroll with factor 2.5 takes 1500 ms; the product is truncated
            // to an Int.
            super.startScroll(startX, startY, dx, dy, (duration * factor).toInt())
        }
    }
}
