/*
 * Shows tags as rows of single-line text views placed by hand. Each view is measured and given x/y
 * offsets as it is built, and a view starts a new row when it would pass the screen width minus
 * margins. setData resets the running layout state, builds every view, then attaches them with
 * margins. onMeasure sizes the height from the rows counted during placement. A tap flips a view's
 * activated state and reports its tag id while isTagClickable is true.
 */
package com.welvonor.android.presentation.ui.views.layouts

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.vallenix.android.presentation.utils.PixelUtil
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.utils.ui.UIExtensions

class StaticTagFrameLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Views in build order; calculatePos reads the last one for the row height.
     */
    private val textViews = ArrayList<TextView>()

    /**
     * Running cursor: width used on the current row, number of wraps, and summed height of the
     * rows above.
     */
    private var currentLineWidth: Int = 0
    private var currentLines: Int = 0
    private var currentHeight: Int = 0

    private val textPaddingPx = PixelUtil.dpToPx(context, 10)
    private val textPaddingSidePx = PixelUtil.dpToPx(context, 16)
    private val textMarginPx = PixelUtil.dpToPx(context, 12)

    var isTagClickable = true

    var click: (Int) -> Unit = {}

    /**
     * Taken off the usable width in the wrap test.
     */
    var extraMarginRight = 0

    /**
     * addView(it) with a Tag calls the private builder, while addView with a TextView is
     * FrameLayout's own. Positions are therefore set before views are attached.
     */
    fun setData(objects: ArrayList<Tag>) {
        reset()
        objects.forEach { addView(it) }
        textViews.forEach {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(textMarginPx, textMarginPx, textMarginPx, textMarginPx)
            })
        }
    }

    /**
     * After setData this equals the number of tags.
     */
    fun getItemsCount() = childCount

    private fun reset() {
        currentHeight = 0
        currentLines = 0
        currentLineWidth = 0
        removeAllViews()
        textViews.clear()
    }

    private fun addView(tag: Tag) {
        AppCompatTextView(context).apply {
            textSize = 14f
            setPadding(textPaddingSidePx, textPaddingPx, textPaddingSidePx, textPaddingPx)
            isActivated = tag.enabled
            background = ContextCompat.getDrawable(context, R.drawable.tag_background_selector)
            if (tag.icon != 0) {
                UIExtensions.setLeftDrawable(this, tag.icon, Color.WHITE)
                compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.margin8)
            }
            text = tag.text
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER_VERTICAL
            // Caps a tag at screen width so it fits one row alone.
            maxWidth = PixelUtil.getScreenWidth(context)
            maxLines = 1
            // Unspecified specs give measuredWidth and measuredHeight before attaching, which
            // calculatePos needs.
            measure(0, 0)
            setOnClickListener {
                if (isTagClickable) {
                    isActivated = !isActivated
                    click.invoke(tag.id)
                }
            }
            textViews.add(this)
            // The view is already in textViews, so textViews.last() inside calculatePos is this
            // same view.
            calculatePos(this)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (currentLines > 0) {
            // Rows = wraps + 1; currentHeight / currentLines adds one average row for the last
            // row. Example: 40px tags, 2 wraps, 36px margin give 80 + 40 + 3 * 36 = 228. The
            // currentLines > 0 check avoids dividing by zero on a single row.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(currentHeight + (currentHeight / currentLines) + (currentLines + 1) * textMarginPx, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun calculatePos(textView: TextView) {
        val marginTextHorizontal = textView.measuredWidth + textMarginPx
        // Example: screen 1080, margin 36, no extra: limit 1044. A row at 900 plus a 150px tag
        // (186 with margin) reaches 1086, so it wraps.
        if (currentLineWidth + marginTextHorizontal > PixelUtil.getScreenWidth(context) - textMarginPx - extraMarginRight) {
            currentLines++
            currentLineWidth = 0
            currentHeight += textViews.last().measuredHeight
        }
        // Before layout, setting x and y sets the translation, so the view ends up at its layout
        // margin plus these offsets.
        textView.y = currentHeight.toFloat() + currentLines * textMarginPx
        textView.x = currentLineWidth.toFloat()
        currentLineWidth += marginTextHorizontal
    }

    class Tag(
            val id: Int,
            val text: String,
            var enabled: Boolean,
            @DrawableRes val icon: Int = 0
    )
}
