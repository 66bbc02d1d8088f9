/*
 * A view that draws seven heart bitmaps rising from below its bottom edge, under a gradient band
 * across the top third that fades from a theme colour to transparent. Two vector drawables are
 * rendered to bitmaps once in the constructor. Whenever layout reports a change, the old Heart
 * objects are stopped and a fresh set is generated, each running its own animator that rewrites
 * its matrix. onDraw paints every heart with its matrix, then the curtain, and keeps invalidating
 * while the list is non-empty, so frames follow the animators. Detaching stops the hearts and
 * recycles both bitmaps.
 */
package com.welvonor.android.presentation.ui.views.widgets.match_fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.welvonor.android.R
import com.welvonor.android.presentation.ui.views.widgets.match_fragment.hearts.Heart

import java.util.Random

class HeartsView : View {
    /**
     * Lazy, so the gradient's end at height / 3 is read at the first draw, after layout has given
     * the view a height.
     */
    private val paintGradient by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            shader = LinearGradient(0f, 0f, 0f, height / 3f,
                    ContextCompat.getColor(context, R.color.colorPrimaryAce),
                    Color.TRANSPARENT, Shader.TileMode.CLAMP)
        }
    }
    private val list: MutableList<Heart> = ArrayList()
    private val bitmap2: Bitmap?
    private val bitmap: Bitmap?

    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : super(context, attrs, defStyle) {
        bitmap2 = getBitmapFromVectorDrawable(ContextCompat.getDrawable(context, R.drawable.ic_img_heart_match_purple))
        bitmap = getBitmapFromVectorDrawable(ContextCompat.getDrawable(context, R.drawable.ic_img_heart_match_pink))
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // Cancels the old hearts' animators before replacing them, so positions based on the
            // old width and height stop updating.
            list.forEach { it.destroy() }
            list.clear()
            genHeartsItem()
        }
    }

    private fun genHeartsItem() {
        // The loop creates seven hearts, i from 0 to 6; i also sets each heart's start delay and
        // which side it rises on.
        for (i in 0..6) {
            val bmp = if (Random().nextInt(100) % 2 == 0) bitmap else bitmap2
            // Scale is drawn from 0.70 to 0.99; for example, nextInt(30) returning 5 gives 75 /
            // 100 = 0.75.
            list.add(Heart.generate(bmp, i, (Random().nextInt(30) + 70) / 100f, width, height).apply { animateToTop() })
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawHearts(canvas)
        drawCurtain(canvas)
        if (!list.isEmpty()) {
            invalidate()
        }
    }

    private fun drawCurtain(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height / 3f, paintGradient)
    }

    private fun drawHearts(canvas: Canvas) {
        for (heart in list) {
            val bitmap = heart.bitmap
            // Drawing a recycled bitmap throws, so hearts whose bitmap is null or recycled are
            // skipped.
            if (bitmap != null && !bitmap.isRecycled) {
                canvas.drawBitmap(bitmap, heart.matrix, heart.paint)
            }
        }
    }

    private fun getBitmapFromVectorDrawable(drawable: Drawable?): Bitmap? {
        if (drawable != null) {
            // Renders the drawable at its intrinsic size into an ARGB_8888 bitmap; a null drawable
            // yields null, and hearts using it are not drawn.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
        return null
    }

    private fun destroy() {
        for (heart in list) {
            heart.destroy()
        }
        bitmap?.recycle()
        bitmap2?.recycle()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
    }
}
