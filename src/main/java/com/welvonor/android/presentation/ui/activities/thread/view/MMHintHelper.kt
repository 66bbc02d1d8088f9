/*
 * Floats a hint bubble over a FrameLayout next to a target view and fades it out once the list
 * scrolls. The bubble is inflated once at construction, kept transparent and measured against the
 * screen width up front. showHint adds it to root only when the target sits below the status and
 * action bars and the bubble is not yet attached. After that, a global-layout listener repositions
 * it on every layout pass, and the scroll listener is attached only after the fade-in ends.
 * hideView runs its fade-out at most once and then detaches both listeners, but the bubble stays
 * in root, so later showHint calls add nothing.
 */
package com.welvonor.android.presentation.ui.activities.thread.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.utils.PixelUtil
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.utils.ui.UiUtils

class MMHintHelper(private val context: Context, private val root: FrameLayout, private val rv: RecyclerView) {

    /**
     * Used both as the minimum gap to the screen edges and, halved, as the gap between bubble and
     * target.
     */
    private val paddingPx = PixelUtil.dpToPx(context, 16)
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var onScrollListener: RecyclerView.OnScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            hideView()
        }
    }
    /**
     * Measuring here, before the view is attached, gives addHintView fixed measuredWidth and
     * measuredHeight to lay it out with and position it by.
     */
    private val viewHint = createView(root)
        .also {
            it.alpha = 0f
            it.measure(
                View.MeasureSpec.makeMeasureSpec(UiUtils.getWidthPixels(it.context), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
    /**
     * One-shot guard: once the fade-out starts, further hideView calls do nothing.
     */
    private var canHide = true

    fun showHint(@IdRes victimId: Int) {
        // Does nothing if root has no view with this id.
        root.findViewById<View>(victimId)
            ?.takeIf { checkPosView(it) && viewHint.parent == null }
            ?.let {
                addHintView(it)
            }
    }

    private fun createView(root: FrameLayout): MaxWidthFrameLayout {
        return LayoutInflater
            .from(root.context)
            .inflate(R.layout.layout_mm_hint, root, false)
            .let {
                // The hint layout's root must be a MaxWidthFrameLayout, otherwise this cast
                // throws.
                it as MaxWidthFrameLayout
            }.also {
                // Caps the bubble at half the screen width before it is measured.
                it.maxWidth = UiUtils.getWidthPixels(it.context) / 2
            }
    }

    private fun addHintView(victim: View) {
        onGlobalLayoutListener = object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                placeView(victim)
            }
        }

        with(root) {
            viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
            // The bubble gets its pre-measured size as fixed pixel dimensions rather than
            // wrap_content.
            addView(viewHint, viewHint.measuredWidth, viewHint.measuredHeight)
            // placeView must run before placeArrow because the arrow offset is computed from the
            // bubble's new x.
            placeView(victim)
            placeArrow(victim)
        }

        viewHint
            .animate()
            .alpha(1f).withEndAction {
                // Attaching the scroll listener only after the fade-in keeps a scroll during the
                // animation from hiding the bubble early.
                rv.addOnScrollListener(onScrollListener)
            }
            .start()
    }

    private fun placeArrow(victim: View) {
        val isArr = IntArray(2)
        victim.getLocationOnScreen(isArr)

        viewHint.findViewById<ImageView>(R.id.arrow).apply {
            val params = layoutParams as FrameLayout.LayoutParams
            // When the target is in the lower half, the arrow sits at the bubble's bottom and is
            // turned 180 degrees to point down at it.
            params.gravity = calculateArrowGravity(isArr[1].toFloat())
            layoutParams = params
            rotation = calculateArrowRotation(isArr[1].toFloat())
            // Example: target at screen x 300, 100 px wide, bubble x 200, arrow 40 px wide gives
            // 300 - 200 + 50 - 20 = 130, centring the arrow over the target.
            x = calculateArrowPositionX(isArr[0].toFloat(), this, victim)
        }
    }

    private fun placeView(victim: View) {
        val isArr = IntArray(2)
        victim.getLocationOnScreen(isArr)

        viewHint.let {
            it.x = calculatePositionX(isArr[0].toFloat(), victim)
            it.y = calculatePositionY(isArr[1].toFloat(), victim)
        }
    }

    private fun checkPosView(victim: View): Boolean {
        val isArr = IntArray(2)
        victim.getLocationOnScreen(isArr)
        // True only when the target's top edge is below the combined status bar and action bar
        // height.
        return isArr[1] > PixelUtil.getStatusBarHeight(context) + PixelUtil.getActionBarHeight(context)
    }

    private fun calculateArrowGravity(y: Float): Int {
        return if (y > PixelUtil.getScreenHeight(context) / 2f) Gravity.BOTTOM else Gravity.TOP
    }

    private fun calculateArrowRotation(y: Float): Float {
        return if (y > PixelUtil.getScreenHeight(context) / 2f) 180f else 0f
    }

    private fun calculateArrowPositionX(x: Float, arrow: View, victim: View): Float {
        return x - viewHint.x + victim.width / 2f - arrow.measuredWidth / 2f
    }

    // Hint goes above the victim in the lower half of the screen, below it otherwise
    private fun calculatePositionY(y: Float, victim: View): Float {
        return if (y > PixelUtil.getScreenHeight(context) / 2f) y - viewHint.measuredHeight - paddingPx / 2
        else y + victim.height + paddingPx / 2
    }

    private fun calculatePositionX(x: Float, victim: View): Float {
        // Centres the bubble on the target, then clamps it inside the padded screen; e.g. target x
        // 20, width 60, bubble 400 px gives -150, raised to paddingPx, while on a 1080 px screen
        // with 48 px padding the right limit is 632.
        var newX = x - viewHint.measuredWidth / 2f + victim.width / 2f
        if (newX < paddingPx) newX = paddingPx.toFloat()
        else if (newX > PixelUtil.getScreenWidth(context) - paddingPx - viewHint.measuredWidth)
            newX = PixelUtil.getScreenWidth(context) - paddingPx - viewHint.measuredWidth.toFloat()

        return newX
    }

    fun hideView() {
        // Listener removal waits for the fade-out to finish, so the bubble stays in place while it
        // disappears.
        if (canHide) {
            canHide = false
            viewHint
                .animate()
                .alpha(0f)
                .withEndAction {
                    rv.removeOnScrollListener(onScrollListener)
                    root.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
                }
                .start()
        }
    }
}
