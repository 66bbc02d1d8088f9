/*
 * An image view that grows from zero size once start() is called and then pulses forever. The
 * constructor builds a rebound spring whose listener copies the spring's value into scaleX and
 * scaleY. When the spring settles at its end value, the listener starts animateHeartBeat, which
 * plays a short pulse and restarts itself from its own end callback. Detaching destroys the spring
 * and removes the animator's listeners, which breaks that self-restarting chain.
 */
package com.welvonor.android.presentation.ui.views.widgets.match_fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem

class HearBeatView : ImageView {
    private var spring: Spring? = null

    private var valueAnimator: ValueAnimator? = null

    private val springListener: SimpleSpringListener = object : SimpleSpringListener() {
        override fun onSpringUpdate(spring: Spring) {
            super.onSpringUpdate(spring)
            // Both axes take the same value, so the image scales evenly as the spring moves from 0
            // toward 1.
            scaleX = spring.currentValue.toFloat()
            scaleY = spring.currentValue.toFloat()
        }

        override fun onSpringAtRest(spring: Spring?) {
            super.onSpringAtRest(spring)
            // This runs once the spring is at rest, so pulsing begins only after the appearing
            // animation has finished.
            animateHeartBeat()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?) : this(context, null, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        spring = SpringSystem.create().createSpring()
                .setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(12.0, 3.0))
                .addListener(springListener)
        // The view starts invisible at zero scale until start() drives the spring's end value to
        // 1.
        scaleY = 0f
        scaleX = scaleY
    }

    fun start() {
        animateAppearing()
    }

    private fun animateHeartBeat() {
        // Clears the previous animator's callbacks before a new animator replaces it, so the old
        // object keeps no listeners.
        valueAnimator?.removeAllUpdateListeners()
        valueAnimator?.removeAllListeners()
        // Going 1, 0.8, 1, 0.8, 1 over 600 ms gives two shrink-and-return beats of about 150 ms
        // per step, after a 300 ms pause.
        valueAnimator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f, 0.8f, 1.0f)
        valueAnimator?.duration = 600
        valueAnimator?.startDelay = 300
        valueAnimator?.interpolator = LinearInterpolator()
        valueAnimator?.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            scaleY = animation.animatedValue as Float
            scaleX = scaleY
        })
        valueAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Restarting from the end callback makes the pulse loop without a repeat count;
                // removing the listeners on detach is what stops it.
                animateHeartBeat()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        spring?.destroy()
        spring = null
        valueAnimator?.removeAllUpdateListeners()
        valueAnimator?.removeAllListeners()
    }

    private fun animateAppearing() {
        spring?.endValue = 1.0
    }
}
