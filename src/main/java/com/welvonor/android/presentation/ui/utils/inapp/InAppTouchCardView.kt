/*
 * Passes every touch on this card to a gesture detector and reports two gestures to an optional
 * listener: an upward fling with vertical velocity below -100 as swipe, and a single tap as click.
 * With no listener set, gestures are detected but nothing happens.
 */
package com.welvonor.android.presentation.ui.utils.inapp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.cardview.widget.CardView

class InAppTouchCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event)

        // Returning true claims the whole gesture, so the detector also receives the move and up
        // events it needs to recognise a fling or a tap.
        return true
    }

    var listener: OnActionListener? = null

    interface OnActionListener{
        fun swipe()
        fun click()
    }

    private inner class GestureListener :
            GestureDetector.SimpleOnGestureListener() {

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            // Upward motion gives negative Y velocity: -250 calls swipe, while -50 or any downward
            // fling does not.
            if (velocityY < -100) {
                listener?.swipe()
            }

            return true
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            listener?.click()

            return true
        }
    }
}
