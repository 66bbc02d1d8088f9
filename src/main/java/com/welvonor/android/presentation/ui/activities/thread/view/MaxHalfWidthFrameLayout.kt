/*
 * Caps its width at the screen width divided by 1.5, recomputed on every read, for example 720 px
 * on a 1080 px screen; values assigned to maxWidth are ignored.
 */
package com.welvonor.android.presentation.ui.activities.thread.view

import android.content.Context
import android.util.AttributeSet

import com.vallenix.android.presentation.utils.PixelUtil

class MaxHalfWidthFrameLayout : MaxWidthFrameLayout {

    override var maxWidth: Int
        get() {
            return (PixelUtil.getScreenWidth(context) / 1.5f).toInt()
        }
        set(value) {}

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
