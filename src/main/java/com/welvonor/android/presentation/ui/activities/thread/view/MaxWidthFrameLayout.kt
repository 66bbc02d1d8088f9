/*
 * FrameLayout whose measured width can be capped at maxWidth pixels; the default of -1, or any
 * negative value, leaves measuring unchanged.
 */
package com.welvonor.android.presentation.ui.activities.thread.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import kotlin.math.min

open class MaxWidthFrameLayout : FrameLayout {

    open var maxWidth = -1

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (maxWidth < 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // With a cap, the width is forced EXACTLY to the smaller of the offered size and the
            // cap: 1080 offered with a cap of 540 gives 540 even under wrap_content, and an
            // UNSPECIFIED spec of size 0 gives 0.
            super.onMeasure(MeasureSpec.makeMeasureSpec(
                min(MeasureSpec.getSize(widthMeasureSpec), maxWidth), MeasureSpec.EXACTLY), heightMeasureSpec)
        }
    }
}
