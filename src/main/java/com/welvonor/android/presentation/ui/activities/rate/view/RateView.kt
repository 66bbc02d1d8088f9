/*
 * Draws a horizontal row of five star images that works as a rating picker. Construction reads the
 * active and inactive drawables from styled attributes before any star is added, so every star
 * starts inactive. Tapping star n fills stars 1 to n, stores n as currentRating and passes it to
 * ratingSelected.
 */
package com.welvonor.android.presentation.ui.activities.rate.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.welvonor.android.R

class RateView : LinearLayout {

    var currentRating: Int = 0

    /**
     * Defaults to a no-op, so taps still repaint the stars before any listener is set.
     */
    var ratingSelected: (Int) -> Unit = {}

    private var rateActive: Int = 0
    private var rateInactive: Int = 0

    val attrs: AttributeSet?

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        setUpAttrs()
        orientation = HORIZONTAL

        for (i in 1..5) addImage(i)
    }

    private fun setUpAttrs() {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.RateView, 0, 0)
        try {
            // Indexes 0 and 1 follow the RateView styleable order; a missing attribute yields
            // resource id 0.
            rateActive = a.getResourceId(0, 0)
            rateInactive = a.getResourceId(1, 0)
        } finally {
            a.recycle()
        }
    }

    private fun addImage(pos: Int) {
        val starImg = ImageView(context)
        starImg.setImageResource(rateInactive)
        starImg.adjustViewBounds = true
        // Zero width with weight 1 splits the row's width equally among the five stars.
        val starImgLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        starImgLayoutParams.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.margin4), 0,
            context.resources.getDimensionPixelSize(R.dimen.margin4), 0
        )
        addView(starImg, starImgLayoutParams)
        starImg.setOnClickListener {
            updateImages(pos)
            currentRating = pos
            ratingSelected(currentRating)
        }
    }

    private fun updateImages(selected: Int) {
        for (i in 0 until childCount) {
            val image = getChildAt(i) as ImageView
            // Child index is zero-based and ratings are one-based: for selected = 3, children 0–2
            // turn active and 3–4 stay inactive.
            if (i + 1 <= selected) {
                image.setImageResource(rateActive)
            } else {
                image.setImageResource(rateInactive)
            }
        }
    }
}
