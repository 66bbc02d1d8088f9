/*
 * Builds a row of tappable items with an empty gap in the middle, and slides the whole row
 * sideways in step with a ViewPager. setViewPager links the pager, setItems fills the row, and
 * toggleBadge later shows or hides badges. The select listener and toggleBadge both use the
 * shifted indices from setItems. Badges are hidden by scaling them to zero, not by changing
 * visibility.
 */
package com.welvonor.android.presentation.ui.views.widgets.main_page_indicator

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.welvonor.android.R

class MainPagerIndicator : LinearLayout {
    var vp: ViewPager? = null

    var onSelectListener: OnSelectListener? = null

    interface OnSelectListener {
        fun select(index: Int)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) {
            // With no pager, currentItem falls back to 0, so the row rests one full width to the
            // right. On page 1 it rests at 0, fully in view.
            this.translationX = (width * (1 - (vp?.currentItem ?: 0))).toFloat()
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        vp = viewPager
        vp?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Example: position 1 with offset 0.5 gives width times -0.5, so the row is half
                // slid out to the left. Page 0 leaves it at plus width and page 2 at minus width.
                this@MainPagerIndicator.translationX = (width * (1 - (position + positionOffset)))
            }
        })
    }

    /**
     * A two-item list gets indices 0 and 2, and the gap goes in at child 1.
     */
    fun setItems(list: List<Item>) {
        // Items in the second half are shifted by one to leave room for the center item
        list.forEachIndexed { index, item ->
            addItem(item.image, item.title, item.badge, index + if (index >= list.size / 2) 1 else 0)
        }
        addCenterItem(list.size / 2)
    }

    fun toggleBadge(pos: Int, show: Boolean) {
        val scale = if (show) 1f else 0f

        // Only positions 0 and 2 are handled, which fits a two-item list. Any other position does
        // nothing.
        when (pos) {
            0 -> {
                getChildAt(pos).findViewById<View>(R.id.badge)?.animate()?.scaleX(scale)?.scaleY(scale)?.start()
            }
            2 -> {
                getChildAt(pos).findViewById<View>(R.id.badgeRight)?.animate()?.scaleX(scale)?.scaleY(scale)?.start()
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun addItem(image: Int, title: String, badge: Boolean, index: Int) {
        // Only index 0 gets the left layout. Every other index uses the right layout and its
        // Right-suffixed ids.
        val item = LayoutInflater.from(context).inflate(if (index == 0) R.layout.item_main_pager else R.layout.item_main_pager_right, null, false)
        val scale = if (badge) 1f else 0f

        when (index) {
            0 -> {
                item.findViewById<ImageView>(R.id.iv).setImageResource(image)
                item.findViewById<TextView>(R.id.title).text = title
                item.findViewById<View>(R.id.badge).apply {
                    scaleX = scale
                    scaleY = scale
                }
            }
            else -> {
                item.findViewById<ImageView>(R.id.ivRight).setImageResource(image)
                item.findViewById<TextView>(R.id.titleRight).text = title
                item.findViewById<View>(R.id.badgeRight).apply {
                    scaleX = scale
                    scaleY = scale
                }
            }
        }

        item.setOnClickListener {
            // The listener gets the shifted index, so with two items it receives 0 or 2.
            onSelectListener?.select(index)
        }

        // Zero width with weight 1 splits the space evenly, and the gap's weight of 2 makes it
        // twice as wide.
        val params = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        params.gravity = Gravity.CENTER
        addView(item, params)
    }

    private fun addCenterItem(index: Int) {
        val item = View(context)
        val darSize = context.resources.getDimensionPixelSize(R.dimen.sprint_button_size)
        val params = LayoutParams(0, darSize, 2f)
        params.gravity = Gravity.CENTER
        // The gap is inserted at the given child index, after the first half, with a fixed height.
        addView(item, index, params)
        item.isClickable = false
    }

    /**
     * image is a drawable resource id, and badge sets the badge's starting scale.
     */
    class Item(val image: Int, val title: String, val badge: Boolean = false)
}
