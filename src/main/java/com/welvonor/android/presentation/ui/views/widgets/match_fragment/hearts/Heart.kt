/*
 * Models one rising heart as its bitmap, the matrix that places it, and an endlessly repeating
 * animator that moves the matrix from below the view to above it. generate() picks the start point
 * and delay from the heart's index. animateToTop() must run after generate() because it reads the
 * startDelay, startX, startY and scale set there. destroy() cancels the animator.
 */
package com.welvonor.android.presentation.ui.views.widgets.match_fragment.hearts

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.view.animation.LinearInterpolator

import java.util.Random

class Heart(var bitmap: Bitmap?, val matrix: Matrix) {
    var startDelay = 0
    var startX = 0f
    var startY = 0f
    private val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    var scale = 1f
    var paint: Paint = Paint()

    companion object {
        fun generate(bitmap: Bitmap?, pos: Int, scale: Float, width: Int, height: Int): Heart {
            val random = Random()
            val bitmapWidth = if (bitmap == null) 0 else bitmap.width
            // Even indices start in the left quarter, shifted right by one bitmap width; odd ones
            // start in the right third, shifted left by one. For width 900 and a 60-pixel bitmap,
            // x falls in 60..284 for even indices or 540..839 for odd ones; nextInt needs a width
            // of at least 4.
            val x = if (pos % 2 == 0) random.nextInt(width / 4) + bitmapWidth else random.nextInt(width / 3) + 2 * (width / 3) - bitmapWidth
            // Starts one bitmap width below the bottom edge, so the heart enters from out of view.
            val y = height + bitmapWidth
            val matrix = Matrix()
            matrix.setTranslate(x.toFloat(), y.toFloat())
            matrix.postScale(scale, scale, x + bitmapWidth / 2f, y + bitmapWidth / 2f)
            return Heart(bitmap, matrix).apply {
                this.scale = scale
                startX = x.toFloat()
                startY = y.toFloat()
                // Hearts are staggered by 600 ms each, so the seventh (pos 6) waits 3600 ms.
                startDelay = pos * 600
            }
        }
    }

    init {
        paint.isFilterBitmap = true
    }

    fun destroy() {
        valueAnimator.cancel()
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.removeAllListeners()
    }

    fun animateToTop() {
        valueAnimator.startDelay = startDelay.toLong()
        valueAnimator.duration = 5000
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.repeatMode = ValueAnimator.RESTART
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        // Moves the heart from below the view up past its top edge, scaled around the heart's centre
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val endY = startY - (if (bitmap == null) 0 else bitmap!!.width) - startY * (animation.animatedValue as Float)
            matrix.setTranslate(startX, endY)
            // Scales around the bitmap's centre at the new position, so the heart stays centred on
            // its path.
            matrix.postScale(scale, scale, startX + (if (bitmap == null) 0 else bitmap!!.width) / 2f,
                    endY + (if (bitmap == null) 0 else bitmap!!.height) / 2f)
        }
        valueAnimator.start()
    }
}
