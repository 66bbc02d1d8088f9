package com.vallenix.android.presentation.subscription.tinder_subscription.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 *
 *  Class describing the ViewPager, which will change its height depending on the height of the child
 *  @shouldWrap - Property indicating whether to use the new measurement method
 *  @measured - Func that returns height and width in _onLayout_
 *
 */
open class WrapContentHeightViewPager : ViewPager {

    var shouldWrap = true
    var measured: (height: Int, width: Int) -> Unit = {_,_ ->}

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (shouldWrap) {
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Each child is measured with an unspecified height so it reports its natural
                // height. The tallest becomes the pager's exact height; with no children that
                // height is 0.
                child.measure(
                    widthMeasureSpec,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val h = child.measuredHeight
                if (h > height) height = h
            }
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Reports the size only after a changed layout with both sides positive, so zero-size
        // passes never reach the callback.
        if (changed && this.height > 0 && this.width > 0) measured(this.height, this.width)
    }

}
