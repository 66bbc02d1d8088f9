/*
 * Shows a countdown number that pulses once per second and calls `end` after the last number. A
 * single animator drives each pulse: its update listener scales and fades the text and vibrates
 * once near the peak. Its repeat callback lowers the count, updates the text and re-arms the
 * vibration. `startCounter` resets the state and restarts the animator. `destroy`, also run on
 * detach, removes the listeners and cancels it.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.action.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.vallenix.android.presentation.utils.extension.vibrate

class CounterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    /**
     * Each cycle goes 0 → 3 → 0 over 1000 ms. With repeats, startCounter(3) runs three cycles that
     * show 3, 2 and 1.
     */
    private val valueAnimator = ValueAnimator.ofFloat(0f, 3f, 0f).apply {
        interpolator = FastOutSlowInInterpolator()
        duration = 1000
        addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Vibrate once per cycle, near the peak of the scale animation
            if (value > 2.8f && canVibrate) {
                context.vibrate(20)
                // Update frames above 2.8 arrive several times per cycle, so this flag keeps it to
                // one vibration until the next repeat re-arms it.
                canVibrate = false
            }
            scaleX = value
            scaleY = value
            alpha = value
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator?) {
                --currentCount
                // After the last repeat the count is 1, so the text only changes while a later
                // number still has its own cycle.
                if (currentCount > 0) {
                    canVibrate = true
                    text = currentCount.toString()
                }
            }

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // the view's callback: a bare end() is the animator's own, which ends it again
                this@CounterTextView.end()
            }
        })
    }

    private var canVibrate: Boolean = true
    private var currentCount: Int = 1
    private var count: Int = 0
    var end: () -> Unit = {}

    init {
        // Keeps the text invisible until the first cycle scales it up.
        scaleX = 0f
        scaleY = 0f
    }

    fun startCounter(count: Int) {
        this.count = count
        this.currentCount = count
        text = currentCount.toString()

        // Cancelling and rewinding lets a restart during a running countdown begin at the start of
        // a fresh cycle.
        valueAnimator.cancel()
        valueAnimator.currentPlayTime = 0
        valueAnimator.repeatCount = count - 1

        // Puts the view on a hardware layer while its scale and alpha animate every frame.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        canVibrate = true
        valueAnimator.start()
    }

    fun destroy() {
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.removeAllListeners()
        valueAnimator.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
    }

}
