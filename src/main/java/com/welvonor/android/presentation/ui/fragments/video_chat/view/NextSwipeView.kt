/*
 * Turns a leftward fling across this view into a call to onFling, gated by canTouch.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class NextSwipeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    var onFling: () -> Unit = {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event)
        // When canTouch is false, returning false means the view does not keep the gesture after
        // ACTION_DOWN, so its later events go elsewhere.
        return canTouch
    }

    var canTouch: Boolean = false

    private val gestureDetector = GestureDetector(context, GestureListener())

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Only right-to-left flings count. They must move leftward faster than 100 px per
            // second and cover more than a third of the width, for example over 300 px on a 900 px
            // wide view.
            if (e1 == null || !(velocityX < -100 && e1.x - e2.x > width / 3f)) return true
            if (canTouch) this@NextSwipeView.onFling()
            return true
        }
    }
}
