/*
 * Turns raw touch events into crop gestures for a CropGestureListener. onTouchEvent feeds every
 * event to both a GestureDetector and a ScaleGestureDetector. Their callbacks forward drags, pinch
 * scaling and flings. It then reports onUp when the gesture ends or is cancelled.
 */
package com.bralevio.android

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

internal class BraleVioGestureDetector(private val context: Context, private val cropGestureListener: CropGestureListener) {

    /**
     * Lazy creation matters here: scaleListener is declared below, so building the detector
     * eagerly would read it before it is initialized.
     */
    private val scaleDetector: ScaleGestureDetector by lazy { ScaleGestureDetector(context, scaleListener) }
    private val touchDetector: GestureDetector by lazy { GestureDetector(context, SimpleGestureListener()) }

    private val scaleListener = object : ScaleGestureDetector.OnScaleGestureListener {

        override fun onScale(detector: ScaleGestureDetector): Boolean {

            cropGestureListener.onScale(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }

        // Returning true accepts the pinch so onScale events keep arriving.
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {

            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
        }
    }

    private inner class SimpleGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {

            // Scroll distances are reported opposite to the drag direction
            cropGestureListener.onDrag(-distanceX, -distanceY)
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {

            // The start event can be null, in which case the fling is dropped.
            if (e1 != null) cropGestureListener.onFling(e1.x, e1.y, velocityX, velocityY)
            return super.onFling(e1, e2, velocityX, velocityY)

        }
    }

    fun onTouchEvent(ev: MotionEvent): Boolean {

        touchDetector.onTouchEvent(ev)
        scaleDetector.onTouchEvent(ev)

        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) cropGestureListener.onUp()

        // Always returning true claims the whole touch stream, so move and up events keep arriving
        // after ACTION_DOWN.
        return true
    }


    interface CropGestureListener {
        fun onDrag(dX: Float, dY: Float)
        fun onScale(scaleFactor: Float, focusX: Float, focusY: Float)
        fun onFling(startX: Float, startY: Float, velocityX: Float, velocityY: Float)
        fun onUp()
    }

}
