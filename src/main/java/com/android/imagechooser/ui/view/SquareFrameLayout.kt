/*
 * A FrameLayout that measures itself square, with its height following its width.
 */
package com.android.imagechooser.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareFrameLayout @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec twice makes height follow width: an exact 300px width yields a
        // 300px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
