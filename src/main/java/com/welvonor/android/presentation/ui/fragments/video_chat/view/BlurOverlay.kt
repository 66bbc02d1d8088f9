/*
 * Draws a still frame over a video area, cropped to fill the view and blurred when isBlur is set.
 * A caller passes frames to updateBitmap, which blurs them with FastBlur, center-crops them to the
 * view's current size and stores the result. onDraw paints that stored bitmap at the origin, but
 * only while isBlur is true. reset drops the stored frame so nothing is drawn.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import jp.wasabeef.glide.transformations.internal.FastBlur

import kotlin.math.max

class BlurOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    private val paint: Paint
    private var bitmap: Bitmap? = null
    private val matrixB = Matrix()
    var isBlur: Boolean = false

    init {
        paint = Paint()
        paint.isFilterBitmap = true
        paint.isAntiAlias = true
    }

    fun updateBitmap(b: Bitmap, mustBlur: Boolean) {
        // Frames that arrive before the view has a size are dropped, because the crop needs a
        // nonzero target size.
        if (height <= 0 || width <= 0) return
        // When mustBlur is false, the previously stored frame is kept and only a redraw is
        // requested.
        if (mustBlur) {
            var bB = b
            if (isBlur) bB = FastBlur.blur(b, 25, false)
            bitmap = scaleCenterCrop(bB, height, width)
        }
        invalidate()
    }

    fun reset() {
        bitmap = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        if (isBlur && bitmap != null) canvas.drawBitmap(bitmap!!, matrixB, paint)
        canvas.restore()
    }

    private fun scaleCenterCrop(source: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        val sourceWidth = source.width
        val sourceHeight = source.height
        // Scaling by the larger ratio makes the frame cover the view on both axes, with the
        // overflow centered off the edges. For example, a 640x480 frame in a 1080x1920 view gets
        // scale 4, becomes 2560x1920 and is drawn from left -740, top 0.
        val xScale = newWidth.toFloat() / sourceWidth
        val yScale = newHeight.toFloat() / sourceHeight
        val scale = max(xScale, yScale)
        val scaledWidth = scale * sourceWidth
        val scaledHeight = scale * sourceHeight
        val left = (newWidth - scaledWidth) / 2
        val top = (newHeight - scaledHeight) / 2
        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        val dest = Bitmap.createBitmap(newWidth, newHeight, source.config)
        val canvas = Canvas(dest)
        canvas.drawBitmap(source, null, targetRect, null)
        return dest
    }


    fun show() {
        visibility = View.VISIBLE
    }
}
