/*
 * Drags a centered child view horizontally between x = 0 and rightPosX, the x that centers it, and
 * reports progress as ratio = x / rightPosX. Scroll events from the GestureDetector move the child
 * through checkViewPos. Every change to ratio sets the child's x and alpha and calls listener. On
 * finger up, a ratio of 0 fires end at once; otherwise an animation settles the child at 0 (then
 * end) or at rightPosX (then resetEnd). After end, onTouchEvent returns false until animate runs
 * again, as reset does.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.welvonor.android.R
import kotlin.properties.Delegates

@SuppressLint("InflateParams")
class StartSwipeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())
    private var animator: ValueAnimator? = null

    private val v = LayoutInflater.from(context).inflate(R.layout.view_video_chat_swipe_center_item, null)
    var listener: (Float) -> Unit = {}
    var end: () -> Unit = {}
    var resetEnd: () -> Unit = {}

    private var canTouch = true

    /**
     * Each assignment moves and fades the child: with width 1000 and child width 200, rightPosX is
     * 400, so ratio 0.25 puts it at x = 100 with alpha 0.25.
     */
    private var ratio: Float by Delegates.observable(1f) { _, _, _ ->
        listener.invoke(ratio)
        v.apply {
            x = ratio * rightPosX
            alpha = ratio
        }
    }

    /**
     * Set by each scroll; it becomes false once the child is pushed past rightPosX, which lets the
     * parent intercept the gesture.
     */
    private var disallowTouch = true

    /**
     * Evaluated once on first access and never recomputed, so it keeps whatever widths the two
     * views had at that moment.
     */
    private val rightPosX by lazy {
        width / 2f - v.width / 2f
    }

    init {
        addView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // Released at ratio 0.2, the child animates to 0 and then fires end; at 0.5 it
                // animates back to rightPosX.
                if (ratio <= 0f) {
                    canTouch = false
                    end.invoke()
                } else {
                    animate(v, ratio < .3f, false)
                }
            }
        }
        parent.requestDisallowInterceptTouchEvent(disallowTouch)
        return canTouch
    }

    fun reset() {
        animate(v, false, false)
    }

    fun destroy() {
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
    }

    //PRIVATE
    private fun addView() {
        addView(v, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })
    }

    private fun checkViewPos(distanceX: Float): Boolean {
        // distanceX is the previous x minus the current x, so subtracting it makes the child
        // follow the finger; x 380 with distanceX -50 gives 430, which is clamped to 400 and
        // returns false.
        var newPos = v.x - distanceX
        val canScrollRight: Boolean
        when {
            newPos > rightPosX -> {
                newPos = rightPosX
                canScrollRight = false
            }
            newPos < 0 -> {
                newPos = 0f
                canScrollRight = true
            }
            else ->
                canScrollRight = true
        }
        ratio = newPos / rightPosX
        return canScrollRight
    }

    private fun animate(v: View, start: Boolean, fling: Boolean) {
        canTouch = !fling
        // If the previous animation is still running, cancel() delivers its onAnimationEnd, so its
        // end or resetEnd callback runs before its listeners are removed.
        animator?.cancel()
        animator?.removeAllListeners()

        ValueAnimator.ofFloat(v.x, if (start) 0f else rightPosX).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                // Assigning ratio goes through the observable, so each animation frame also
                // updates position, alpha and listener.
                ratio = (it.animatedValue as Float) / rightPosX
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!start) {
                        canTouch = true
                        resetEnd.invoke()
                    } else {
                        canTouch = false
                        end.invoke()
                    }
                }
            })
            animator = this
            animator?.start()
        }
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            // Returning true consumes the scroll.
            disallowTouch = checkViewPos(distanceX)
            return true
        }
    }

}
