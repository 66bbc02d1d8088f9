/*
 * A frame layout that starts gone, inflates a layout across its full width, and on show slides
 * down from just above its parent's top edge, then slides back up after 3 seconds or on any touch.
 * If the view has not been laid out yet, the slide-in waits for the first layout pass so that
 * height and top are real values. Calling show while visible first slides the popup out, then
 * shows it again, which restarts the 3 second timer. The pending auto-hide is cancelled at the
 * start of every hide and again on detach.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.welvonor.android.R

class SentFeedbackPopupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private val handlerHide = Handler()
    private val runnableHide = Runnable { hide() }

    init {
        visibility = View.GONE

        val view = LayoutInflater.from(getContext()).inflate(R.layout.layout_sent_feedbkack, null)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(view, layoutParams)

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any touch dismisses the popup, and returning true consumes the event so it does not
        // reach views beneath.
        hide()
        return true
    }

    fun show() {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                // Offsetting by height plus top puts the bottom edge at the parent's top; for
                // example, height 120 and top 24 give -144.
                translationY = -(height + top).toFloat()
                animate().translationY(0f).start()
                handlerHide.postDelayed(runnableHide, 3000)
            } else {
                this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself first, so the slide-in runs only on the
                        // first layout pass after this show.
                        v.removeOnLayoutChangeListener(this)
                        translationY = -(height + this@SentFeedbackPopupView.top).toFloat()
                        animate().translationY(0f).start()
                        handlerHide.postDelayed(runnableHide, 3000)
                    }
                })
            }
        } else {
            // Already visible: slide out first, then show again
            hide({
                show()
            })

        }
    }

    fun hide(action: () -> Unit = {}) {
        // Clearing the pending auto-hide here stops an earlier show's timer from hiding a popup
        // that was just shown again.
        handlerHide.removeCallbacks(runnableHide)
        // When the popup is not visible, nothing animates and the action is never run.
        if (visibility == View.VISIBLE) {
            animate().translationY(-((height + top).toFloat())).withEndAction {
                visibility = View.GONE
                action()
            }.start()
        }

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handlerHide.removeCallbacks(runnableHide)
        animate().cancel()

    }
}
