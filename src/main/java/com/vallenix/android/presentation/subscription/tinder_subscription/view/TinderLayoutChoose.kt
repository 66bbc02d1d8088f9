/*
 * Shows a row of plan items along the bottom of the frame, with a highlight view that slides
 * behind the selected one. setItems inflates one equal-width item per Plan into itemContainer.
 * Once the container has items and has been laid out, a grey backing view and the highlight
 * (bgView) are inserted beneath it, and the highlight moves to currentPos. Tapping an item updates
 * currentPos and the highlight's title, then slides the highlight over; only the selected item
 * shows its offer text. After the children are drawn, thin divider lines are painted between
 * unselected items.
 */
package com.vallenix.android.presentation.subscription.tinder_subscription.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.style.CharacterStyle
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable

import android.content.Context

class TinderLayoutChoose @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * False for the first move, so the initial placement is instant; animateToPos sets it true, so
     * later moves take 200 ms.
     */
    private var animate = false
    private var isLayouted = false

    /**
     * Index of the selected plan; it is 1 until setItems or a tap changes it.
     */
    var currentPos = 1

    private val itemContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    private val bgView by lazy {
        TinderLayoutChooseBgView(context)
    }
    private val paint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = PixelUtil.dpToPx(context, 1).toFloat()
            color = Color.parseColor("#dfe0e7")
        }
    }

    init {
        itemContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on its first call, so this listener triggers setup at most once;
                // setItems covers the case where items arrive after layout.
                itemContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                isLayouted = true

                // With no items yet, childCount is zero and the width division in addBgView would
                // divide by zero, so setup is left to setItems.
                if (itemContainer.childCount > 0) {
                    addSupportViews()
                }
            }
        })
        addContainerItem()
    }

    private fun addSupportViews() {
        addGeyBgView()
        addBgView()
        animateToPos(currentPos)
    }


    private fun addContainerItem() {
        addView(itemContainer, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                PixelUtil.dpToPx(context, 120),
                Gravity.BOTTOM
        )
        )
    }

    private fun addBgView() {
        if (bgView.parent == null) {
            // Index 1 places the highlight above the grey backing at index 0 but below
            // itemContainer, so it shows behind the items; it is one item wide and 28 dp taller
            // than the row.
            addView(bgView, 1, FrameLayout.LayoutParams(
                    itemContainer.width / itemContainer.childCount,
                    itemContainer.height + PixelUtil.dpToPx(context, 28)
            )
            )
        }
    }

    /**
     * Inserted at index 0, so it is drawn first, behind everything, and matches the row's measured
     * size at the bottom.
     */
    private fun addGeyBgView() {
        addView(View(context).apply {
            background = ColorDrawable(Color.parseColor("#f5f5f7"))
        }, 0, FrameLayout.LayoutParams(
                itemContainer.width,
                itemContainer.height,
                Gravity.BOTTOM
        )
        )
    }

    fun setItems(currentPos: Int, list: List<Plan>) {
        this.currentPos = currentPos
        // list[currentPos] must exist; otherwise this throws before any item is added.
        bgView.findViewById<TextView>(R.id.title).text = list[currentPos].title
        list.forEachIndexed { index, item ->
            addItem(index, item, list.size)
        }
        if (isLayouted) {
            addSupportViews()
        }
    }

    private fun addItem(pos: Int, plan: Plan, size: Int) {
        val itemView = (LayoutInflater.from(context).inflate(R.layout.tinder_layout_item, null, false))

        itemView.apply {
            // Turns literal backslash-n sequences in the plan text into real line breaks.
            val subtitle = plan.subtitle?.replace("\\n", "\n")
            try {
                // the part after the first line break is drawn at half size
                findViewById<TextView>(R.id.title).text = subtitle?.toSpannable()?.let {
                    // Without a line break, indexOf returns -1 and substring throws; the catch
                    // then shows the subtitle plain.
                    return@let it.addSpan(arrayOf<CharacterStyle>(RelativeSizeSpan(0.5f)), subtitle.substring(subtitle.indexOf("\n")))
                }
            } catch (e: IndexOutOfBoundsException) {
                findViewById<TextView>(R.id.title).text = subtitle
            }


            // The item at index 1 shows its description only when it is non-empty and always has
            // its offer text cleared; other items show the description and offer as given.
            if (pos != 1) {
                findViewById<TextView>(R.id.subtitle).text = plan.description
                findViewById<TextView>(R.id.offer).text = plan.offer


            } else {
                val description = plan.description
                if (!description.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.subtitle).apply {
                        visibility = View.VISIBLE
                        text = description
                    }
                } else {
                    findViewById<TextView>(R.id.subtitle).apply {
                        visibility = View.GONE
                    }
                }
                findViewById<TextView>(R.id.offer).apply {
                    text = ""
                }
            }


        }
        // Zero width with weight 1 gives each item an equal share of the row, which getWidthBG
        // relies on.
        itemContainer.addView(itemView, LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
        ).apply {
            gravity = Gravity.CENTER
        }
        )
        itemView.setOnClickListener {
            currentPos = pos
            bgView.findViewById<TextView>(R.id.title).text = plan.title
            animateToPos(pos)
        }

    }

    private fun animateToPos(pos: Int) {
        // translationX is pos times one item's width; for example, with a 900 px row and 3 items,
        // pos 2 moves the highlight 600 px.
        bgView.animate()
                .setDuration(if (animate) 200 else 0)
                .setInterpolator(FastOutSlowInInterpolator())
                .translationX((pos * getWidthBG()).toFloat())
        for (i in 0 until itemContainer.childCount) {
            val item = itemContainer.getChildAt(i)
            item.findViewById<TextView>(R.id.offer)?.let {
                it.visibility = if (pos == i) {
                    View.VISIBLE
                } else
                    View.GONE
            }
        }

        animate = true
    }

    private fun drawLines(canvas: Canvas) {
        for (i in 0 until itemContainer.childCount) {
            // Skips index 0, which has no left neighbour, and the two edges beside the selected
            // item, where the highlight sits.
            if (i <= 0 || i == currentPos || i == currentPos + 1) {
                continue
            }
            // x starts at i times bgView's width and ends at i times the item width; these agree
            // while bgView keeps the width addBgView gave it. The line spans the row's height at
            // the bottom of the canvas.
            canvas.drawLine(
                    i * bgView.width.toFloat(),
                    canvas.height - itemContainer.height.toFloat(),
                    i * getWidthBG().toFloat(),
                    canvas.height.toFloat(),
                    paint
            )
        }
    }

    /**
     * Integer division: a 1000 px row with 3 items gives 333, so leftover pixels stay at the right
     * end; zero children would divide by zero.
     */
    private fun getWidthBG() = itemContainer.width / itemContainer.childCount


    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Runs after the children are drawn, so the lines sit on top of the items.
        drawLines(canvas)
    }
}
