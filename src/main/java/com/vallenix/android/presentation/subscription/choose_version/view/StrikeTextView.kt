/*
 * A TextView that can draw a horizontal line over its text across the full width; the strike
 * attribute, read once during construction, turns the line on.
 */
package com.vallenix.android.presentation.subscription.choose_version.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.R
import com.vallenix.android.presentation.utils.extension.getTextHeight

class StrikeTextView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private var strike = false

    private val strikePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            // The colour is captured at the first draw with strike on, so later changes to the
            // text colour do not reach the line.
            color = textColors.defaultColor
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.stroke_width)
        }
    }

    private val textPaint by lazy {
        TextPaint().apply {
            textSize = this@StrikeTextView.textSize
            typeface = ResourcesCompat.getFont(context, R.font.roboto)
        }
    }

    // Runs after the property initializers so the parsed flag is not reset
    init {
        setUpAttrs()
    }


    private fun setUpAttrs() {
        // The flag stays false when attrs is null or has no strike value; recycling in finally
        // releases the TypedArray even if reading throws.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.StrikeTextView, 0, 0)
        try {
            strike = array.getBoolean(R.styleable.StrikeTextView_strike, false)
        } finally {
            array.recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // super draws first, so the line ends up above the rendered text.
        super.dispatchDraw(canvas)
        drawLine(canvas)
    }

    private fun drawLine(canvas: Canvas) {
        if (strike) {
            // The height of "0" in the Roboto paint sets the line's offset: with height 60 and
            // textH 18, y is 20 + 9 = 29.
            val textH = textPaint.getTextHeight("0")
            canvas.drawLine(
                0f,
                (height / 3f) + (textH / 2f),
                width.toFloat(),
                (height / 3f) + (textH / 2f),
                strikePaint
            )
        }
    }
}
