/*
 * Custom view that fills its whole area with a vertical gradient, fading from transparent at the
 * top into a solid dark colour.
 */
package com.vallenix.android.presentation.subscription.new_two_plan_subscription.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

class GradientBackgroundTwoPlan : View {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)


    private val gradient:GradientDrawable by lazy {
        val neroColor = Color.parseColor("#110829")
        GradientDrawable().apply {
            // The four colours sit at evenly spaced stops, so the fade runs over the top third and
            // the lower two thirds are solid dark.
            colors = intArrayOf(Color.TRANSPARENT, neroColor, neroColor, neroColor)
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            setBounds(0, 0, width, height)
        }
    }

    /**
     * Draws only the gradient; the drawable is built on the first draw, and its bounds follow
     * the current view size on every draw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        gradient.setBounds(0, 0, width, height)
        gradient.draw(canvas)
        canvas.restore()
    }
}
