/*
 * Clips each drawing pass of an ImageView to a rounded rectangle whose corner radius comes from a
 * styled attribute. onSizeChanged rebuilds the clip path from mRadius and the new size, and draw
 * applies that path around the normal ImageView drawing.
 */
package com.welvonor.android.presentation.ui.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import com.welvonor.android.R

class RoundedCornersImageView : ImageView {
    var mRadius: Float = 0f
    private var mPath: Path = Path()

    constructor(context: Context?) : super(context) {
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
        context!!.obtainStyledAttributes(attrs, R.styleable.RoundedCornersImageView).run {
            try {
                // Reads index 0 of the styleable array; without the attribute the radius stays 0
                // and the path is a plain rectangle.
                mRadius = getDimension(0, 0f)
            } finally {
                recycle()
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is rebuilt only here, so a later change to mRadius takes effect at the next
        // size change.
        mPath = Path()
        mPath.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), mRadius, mRadius, Path.Direction.CW)
        mPath.close()
    }

    override fun draw(canvas: Canvas) {
        // Saving and restoring keeps the clip from affecting whatever the parent draws after this
        // view.
        canvas.save()
        canvas.clipPath(mPath)
        super.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
