/*
 * Draws one ruler tick as a vertical line centred in the view and rising from its bottom edge. The
 * line's height depends on type, and the view's width is fixed to one slot of the screen width.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.vallenix.android.R
import com.vallenix.android.presentation.utils.PixelUtil

class YardstickItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Size is the tick height in dp, converted to pixels whenever type is set.
     */
    enum class Type(val size: Int) {
        DEFAULT(28),
        MEDIUM(48),
        BIG(54)
    }

    private val itemWidthPx = PixelUtil.dpToPx(context, 2)
    /**
     * For a 1080 px screen, each slot is 1080 / 34 = 31 px after integer division.
     */
    private val itemAllWidthPx = PixelUtil.getScreenWidth(context) / 34

    var type: Type = Type.DEFAULT
        set(value) {
            field = value
            itemHeight = PixelUtil.dpToPx(context, value.size)
        }

    private var itemHeight: Int = PixelUtil.dpToPx(context, Type.DEFAULT.size)

    val paint: Paint by lazy {
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = itemWidthPx.toFloat()
        paint.color = ContextCompat.getColor(context, R.color.colorQuizUnselected)

        paint
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the width is forced; the height still follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(itemAllWidthPx, MeasureSpec.EXACTLY), heightMeasureSpec)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Every line starts at the bottom edge, so ticks of all types share one baseline.
        canvas.drawLine((width / 2.0f), (height).toFloat(), (width / 2.0f), (height - itemHeight).toFloat(), paint)
    }
}
