package com.android.imagechooser.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The mark on a selected tile. show and hide grow and shrink it, at once when asked to; its
 * visibility is left to the caller.
 */
class CountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : View(context, attrs) {

    fun show(immediately: Boolean = false) = scaleTo(1f, immediately)

    fun hide(immediately: Boolean = false) = scaleTo(0f, immediately)

    private fun scaleTo(scale: Float, immediately: Boolean) {
        animate().cancel()
        if (immediately) {
            scaleX = scale
            scaleY = scale
        } else {
            animate().scaleX(scale).scaleY(scale).setDuration(200).start()
        }
    }
}
