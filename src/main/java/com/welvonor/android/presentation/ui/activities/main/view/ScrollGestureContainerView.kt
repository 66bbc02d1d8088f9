package com.welvonor.android.presentation.ui.activities.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps the main pager and the profile sheet and turns vertical drags into the sheet's position:
 * a drag up pulls the sheet in from the bottom, a drag down on a list scrolled to its top pushes it
 * back. Positions go out through onScroll as a translation from downValue (hidden) to 0 (shown).
 */
class ScrollGestureContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the sheet's translation while it moves.
     */
    var onScroll: (Float) -> Boolean = { false }

    /**
     * Told when the sheet comes fully into view.
     */
    var onShow: () -> Boolean = { false }

    /**
     * Whether drags are turned into sheet moves at all.
     */
    var canTouch: Boolean = true

    /**
     * Holds the sheet where it is, whatever is dragged.
     */
    var disableTouch: Boolean = false

    /**
     * Whether the sheet is fully in view.
     */
    var shown: Boolean = false
        private set

    /**
     * Translation of the hidden sheet: this view's height, or the screen's before layout.
     */
    val downValue: Float
        get() = if (height > 0) height.toFloat() else resources.displayMetrics.heightPixels.toFloat()

    private var scrollView: RecyclerView? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var startTranslation = 0f
    private var translation = Float.NaN
    private var dragging = false
    private var animator: ValueAnimator? = null

    /**
     * The sheet's list: a drag down closes the sheet only while this list is at its top.
     */
    fun setScrollView(recyclerView: RecyclerView?) {
        scrollView = recyclerView
    }

    fun hide() {
        settle(downValue)
    }

    private fun currentTranslation(): Float =
        if (translation.isNaN()) (if (shown) 0f else downValue) else translation

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!canTouch || disableTouch) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                val pullUp = !shown && dy < -touchSlop
                val pushDown = shown && dy > touchSlop && scrollView?.canScrollVertically(-1) != true
                if (pullUp || pushDown) {
                    animator?.cancel()
                    dragging = true
                    downY = ev.y
                    startTranslation = currentTranslation()
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> moveTo((startTranslation + event.y - downY).coerceIn(0f, downValue))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Past half way the sheet goes on to the end it was dragged towards.
                settle(if (currentTranslation() < downValue / 2) 0f else downValue)
            }
        }
        return true
    }

    private fun moveTo(value: Float) {
        translation = value
        onScroll(value)
    }

    private fun settle(target: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(currentTranslation(), target).apply {
            duration = 200
            addUpdateListener { moveTo(it.animatedValue as Float) }
            start()
        }
        val wasShown = shown
        shown = target == 0f
        if (shown && !wasShown) onShow()
    }
}
