/*
 * Page indicator that draws one dot per item in an attached RecyclerView's adapter. The dot of the
 * first fully visible item is opaque and the others are faded. attachRecycleView reads the count
 * and requests a new layout, and scroll callbacks then update the highlighted dot.
 */
package com.welvonor.android.presentation.ui.fragments.gift.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.presentation.utils.PixelUtil

class GiftPagerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        color = Color.parseColor("#ff4e00")
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private var count = 0
    private var currentItem = 0
    private val dotSize = PixelUtil.dpToPx(context, 5)
    private val dotMargin = PixelUtil.dpToPx(context, 6)
    private var wasMeasured = false

    fun attachRecycleView(rv: RecyclerView) {
        // Read once here, so the number of dots matches the adapter's size at attach time.
        count = rv.adapter?.itemCount ?: 0
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // If no item is fully visible, the manager returns NO_POSITION (-1), so no dot is
                // highlighted.
                currentItem = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
                invalidate()
            }
        })
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until count) {
            if (i == currentItem){
                paint.alpha = 255
            }else paint.alpha = 51
            // Dots are spaced by dotSize plus dotMargin; with size 15 and margin 18, the third
            // dot's centre is at 2 * 33 + 7.5 = 73.5.
            canvas.drawCircle((dotSize + dotMargin) * (i * 1f) + dotSize / 2f, dotSize / 2f,
                dotSize / 2f, paint)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val spec = MeasureSpec.makeMeasureSpec(dotSize, MeasureSpec.EXACTLY)
        // Width is all the dots plus the gaps between them; with no items the formula gives minus
        // one margin, so it is clamped to 0.
        super.onMeasure(MeasureSpec.makeMeasureSpec((dotSize * count + (count - 1) * dotMargin).coerceAtLeast(0), MeasureSpec.EXACTLY), spec)
    }



}
