/*
 * A FrameLayout that draws its children and then clears a circle at its top, letting whatever lies
 * behind the view show through.
 */
package com.welvonor.android.presentation.ui.fragments.snap_share.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.FrameLayout
import com.vallenix.android.presentation.utils.PixelUtil

class SnapchatShareView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint: Paint
    private val radius = PixelUtil.dpToPx(context, 114) / 2f

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setWillNotDraw(false)
        paint = Paint().apply {
            isAntiAlias = true
            color = Color.TRANSPARENT
            // CLEAR erases the pixels under the shape, and the hardware layer keeps the erase
            // inside this view's own layer.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            style = Paint.Style.FILL
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so the hole cuts through them too; the circle is centred
        // horizontally, with its top touching the view's top edge.
        super.dispatchDraw(canvas)
        // to draw part of background view
        canvas.drawCircle(this.width / 2f, radius, radius, paint)
    }
}
