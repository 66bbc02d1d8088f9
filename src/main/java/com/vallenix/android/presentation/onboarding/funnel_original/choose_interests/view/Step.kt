/*
 * Tracks a width that a ValueAnimator grows from 0 to endWidth. show only adds an update listener,
 * which stores each value and calls update, so the animator must be started by the caller.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.view

import android.animation.ValueAnimator
import android.graphics.Paint

class Step(
    val paint: Paint,
    val emptyPaint: Paint,
    endWidth: Float
) {
    var currentWidth = 0f
    val valueAnimator = ValueAnimator.ofFloat(0f, endWidth)

    fun show(update: () -> Unit) {
        valueAnimator.addUpdateListener {
            currentWidth = it.animatedValue as Float
            update()
        }
    }
}
