package com.welvonor.android.presentation.ui.fragments.sprint.action.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.vallenix.android.presentation.utils.extension.vibrate

/**
 * Transparent tap area over the sprint photo: a tap on the left half skips, a tap on the right
 * half likes. Taps are ignored while canTouch is false. onRight answers whether the like was
 * taken; a taken like is confirmed with a short vibration.
 */
class SprintTouchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var canTouch: Boolean = true

    var onLeft: () -> Unit = {}

    var onRight: () -> Boolean = { false }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canTouch) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                if (event.x < width / 2f) onLeft()
                else if (onRight()) context.vibrate(20)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
