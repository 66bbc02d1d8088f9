/*
 * Moves one heart bitmap upward along a wobbling sine path, driven by a ValueAnimator that
 * rewrites a Matrix a drawing view reads each frame. translate must run before animateToTop,
 * because the update listener reads startX and startValue as the base of every frame. Each update
 * computes the new position, turns the heading between the last and current points into a
 * rotation, and rebuilds the matrix from that rotation plus a pre-translation. destroy stops the
 * animator, drops its listeners and recycles the bitmap.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.search_result.view.hearts

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.animation.LinearInterpolator
import java.util.Random
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.sin

class HeartsItem(
    val bitmap: Bitmap,
    val matrix: Matrix,
    private val valueAnimator: ValueAnimator
) {

    /**
     * Starting x and y set by translate; startValue also scales the rise distance and the sine
     * period.
     */
    private var startX = 0f
    private var startValue = 0f
    fun translate(newX: Float, newY: Float) {
        startValue = newY
        startX = newX
        matrix.setTranslate(newX, newY)
    }

    /**
     * Returns the slope between two points in degrees, within -90..90; equal x with different y
     * divides to infinity and gives ±90.
     */
    private fun getAtan(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        return atan((y2 - y1) / (x2 - x1)).toFloat() * 180 / PI.toFloat()
    }

    fun animateToTop(screenHeight: Int) {
        // nextInt(5000) yields 0..4999, so each heart takes 2000 to 6999 ms per rise, giving the
        // hearts different speeds.
        valueAnimator.duration = (Random().nextInt(5000) + 2000).toLong()
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.repeatMode = ValueAnimator.RESTART
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        // Hold the previous frame's position so the next frame can compute its heading from it.
        var dx = startX
        var dy = startValue
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // At fraction 0 this is startValue - 2*height, and at 1 it is -2*height, fully
                // above the top; e.g. startValue 1000, height 40 runs from 920 down to -80.
                val evaluateValue = startValue - bitmap.height * 2 - startValue * (animation.animatedValue as Float)
                val angle = 3 * PI
                // x follows a sine wave while the heart rises; rotation points it along the path
                val resultAngle = getAtan((startX - -sin(evaluateValue/(startValue/angle)).toFloat() * (screenHeight / 20)), evaluateValue, dx, dy)
                // Adding or subtracting 90 turns the path's slope angle into the sprite's facing;
                // the pivot sits 50 px right and below the position.
                matrix.setRotate(
                    resultAngle + if (resultAngle < 0)  90f else -90f,
                    (startX - -sin(evaluateValue/(startValue/angle)).toFloat() * (screenHeight / 20) + 50f), (evaluateValue + 50f)
                )
                // preTranslate applies the move before the rotation, so the bitmap is placed first
                // and then turned about the pivot.
                matrix.preTranslate(
                    (startX - -sin(evaluateValue/(startValue/angle)).toFloat() * (screenHeight / 20)), (evaluateValue)
                )

                // Saved as the previous point for the next frame's angle.
                dx = (startX - -sin(evaluateValue/(startValue/angle)).toFloat() * (screenHeight / 20))
                dy = (evaluateValue)
            }

        })
        valueAnimator.start()

    }

    fun destroy() {
        valueAnimator.cancel()
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.removeAllListeners()
        bitmap.recycle()
    }
}
