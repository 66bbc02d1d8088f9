/*
 * Draws nothing itself and instead keeps pulsing its own scale and alpha. Once the first changed
 * layout has run, each 800 ms round resets to full size and opacity, then grows and fades to
 * transparent, and its end action starts the next round. The loop stops when the view is detached
 * or cancelAnimate is called.
 */
package com.vallenix.android.presentation.subscription.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.vallenix.android.R

class PulseView
    @JvmOverloads
    constructor(
        context: Context?,
        private val attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : View(context, attrs, defStyleAttr) {
        private var isLayouted = false
        private var animScale = 1.3f
        // Must be set to false before the first layout to keep the pulse from starting on its own.
        var autoStart = true

        init {
            setLayerType(LAYER_TYPE_HARDWARE, null)
            setUpAttrs()
        }

        override fun onLayout(
            changed: Boolean,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
        ) {
            super.onLayout(changed, left, top, right, bottom)
            // isLayouted makes later layout passes leave the running loop alone.
            if (changed && !isLayouted && autoStart) {
                isLayouted = true
                animatePulse()
            }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            // Cancelling the animator stops the loop, because an end action does not run after
            // cancel.
            animate().cancel()
            clearAnimation()
        }

        private fun setUpAttrs() {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.PulseView,
                    0,
                    0,
                )
            try {
                animScale = typedArray.getFloat(R.styleable.PulseView_pulse_scale, 1.3f)
            } finally {
                typedArray.recycle()
            }
        }

        private fun animatePulse() {
            // Horizontal scale is adjusted by the aspect ratio so both sides grow by the same amount
            val animateScale = 1 + (height.toFloat() / width.toFloat()) * (animScale - 1)
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
            val anim = animate()
            anim.duration = 800
            anim.interpolator = FastOutSlowInInterpolator()
            anim.withEndAction {
                animatePulse()
            }
            anim
                .scaleX(animateScale)
                .scaleY(animScale)
                .alpha(0f)
                .start()
        }

        fun cancelAnimate() {
            animate().cancel()
            animate().scaleY(0f).scaleX(0f).alpha(0f).start()
        }
    }
