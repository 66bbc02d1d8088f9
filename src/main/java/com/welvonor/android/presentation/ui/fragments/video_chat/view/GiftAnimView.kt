/*
 * Shows a gift icon that sways back and forth next to a dot that repeatedly swells and fades. The
 * init block inflates the layout and keeps references to the two child views. Each layout pass
 * that changes the bounds restarts both endless animators. Detaching from the window cancels the
 * animators and clears their listeners.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.welvonor.android.R

class GiftAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var dot: View? = null
    private var giftView: View? = null
    private var dotAnimation: ValueAnimator? = null
    private var giftViewAnimator: ValueAnimator? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gift_anim_view, null)
        dot = view.findViewById(R.id.dot2)
        giftView = view.findViewById(com.liti.android.R.id.ivGift)
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            startDotAnimation()
            startGiftAnimation()
        }
    }

    /**
     * Any earlier dot animator is cancelled first, so a second changed layout does not leave two
     * animators driving the same view.
     */
    private fun startDotAnimation() {
        dotAnimation?.cancel()
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            repeatMode = ValueAnimator.RESTART
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            // In each one-second cycle the dot grows from zero to full size while its alpha falls
            // from 1 to 0, then it jumps back to the start.
            addUpdateListener {
                val scale = it.animatedValue as Float
                dot?.apply {
                    scaleX = scale
                    scaleY = scale
                    alpha = 1 - scale
                }
            }
        }
        dotAnimation = animator
        dotAnimation?.start()
    }

    private fun startGiftAnimation() {
        giftViewAnimator?.cancel()
        // The five values are spaced evenly over the 2000 ms cycle. With the linear interpolator,
        // the icon turns 30 degrees one way, returns, turns 30 degrees the other way and returns,
        // in 500 ms steps.
        val animator = ValueAnimator.ofFloat(0f, 30f, 0f, -30f, 0f).apply {
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = 2000
            addUpdateListener {
                val angle = it.animatedValue as Float
                giftView?.run {
                    rotation = angle
                }
            }
        }
        giftViewAnimator = animator
        giftViewAnimator?.start()
    }

    /**
     * Both animators are stopped and stripped of their listeners. A later layout pass with changed
     * bounds creates fresh ones.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dotAnimation?.cancel()
        dotAnimation?.removeAllUpdateListeners()
        giftViewAnimator?.cancel()
        giftViewAnimator?.removeAllUpdateListeners()
    }
}
