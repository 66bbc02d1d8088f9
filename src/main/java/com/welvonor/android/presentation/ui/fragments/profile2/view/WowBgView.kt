/*
 * Draws a translucent accent-coloured circle centred on an anchor view and animates its radius
 * between zero and this view's height. animateCirlce grows the circle over 400 ms and then calls
 * end. animateReverse shrinks it, calls reverseEnd, and then resetState hides the view again. The
 * view starts fully transparent, and only animateAlpha fades it in.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import com.welvonor.android.R

class WowBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Set by the caller: end fires when growth finishes, and reverseEnd fires when shrinking
     * finishes, before the reset.
     */
    var end: () -> Unit = {}
    var reverseEnd: () -> Unit = {}

    init {
        alpha = 0f
    }

    private val paint: Paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.colorAccentAce)
            // Alpha 123 out of 255 replaces the colour's own alpha and gives a roughly
            // half-transparent fill.
            alpha = 123
            isAntiAlias = true
        }
    }

    class WowBgViewData(val startX: Float, val startY: Float)

    // Center of the anchor view, computed once on first access.
    private val wowBgViewData by lazy {
        anchorView?.let {
            WowBgViewData(
                it.x + it.width / 2f,
                it.y + it.height / 2f
            )
        }
    }

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        interpolator = DecelerateInterpolator()
        duration = 400L
        addUpdateListener { value ->
            val percent = value.animatedValue as Float
            wowBgViewData?.let {
                // With height 800, DecelerateInterpolator gives percent 0.75 at 200 ms, so the
                // radius is 600. This update overwrites the radius passed to animateCirlce.
                radius = height * percent
                invalidate()
            }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                end.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}
        })
    }

    private val animatorReverse = ValueAnimator.ofFloat(1f, 0f).apply {
        interpolator = AccelerateInterpolator()
        duration = 400L
        addUpdateListener { value ->
            val percent = value.animatedValue as Float
            wowBgViewData?.let {
                // Here AccelerateInterpolator gives 1 − 0.25 = 0.75 at 200 ms, so the radius is
                // again 600 for height 800.
                radius = height * percent
                invalidate()
            }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                reverseEnd.invoke()
                resetState()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}
        })
    }

    fun animateCirlce(
        view: View,
        radius: Float,
        delay: Long
    ) {
        anchorView = view
        this.radius = radius
        animator.startDelay = delay
        animator.start()
        // While the circle is shown, the view takes touch events; resetState clears this.
        isClickable = true
    }

    fun animateAlpha(
        view: View, radius: Float
    ) {
        anchorView = view
        this.radius = radius
        animate().alpha(1f).start()
        invalidate()
    }

    fun animateReverse() {
        animatorReverse.start()
    }

    private var anchorView: View? = null

    private var radius = 0f

    fun resetState() {
        isClickable = false
        radius = 0f
        alpha = 0f
    }

    fun destroy() {
        // cancel runs before the listeners are removed, so a running animation still delivers end,
        // or reverseEnd and resetState.
        animator.cancel()
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        animatorReverse.cancel()
        animatorReverse.removeAllUpdateListeners()
        animatorReverse.removeAllListeners()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (anchorView != null) {
            wowBgViewData?.let {
                canvas.drawCircle(it.startX, it.startY, radius, paint)
            }
        }
    }
}
