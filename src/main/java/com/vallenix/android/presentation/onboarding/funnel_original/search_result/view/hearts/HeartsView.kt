/*
 * Draws ten hearts rising from below the view's bottom edge in a continuous loop. The sprites are
 * built lazily on first draw, once width and height are known, and their animations start as they
 * are built. onDraw draws every live bitmap with its item's matrix and invalidates itself, so it
 * redraws every frame until destroy sets the flag and stops the item animators.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.search_result.view.hearts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.vallenix.android.R
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.ViewsUtils

class HeartsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    /**
     * If the drawable cannot be turned into a bitmap this is null and no hearts are created.
     */
    val bitmap: Bitmap? = ViewsUtils.getBitmapFromVectorDrawable(ContextCompat.getDrawable(context, R.drawable.ic_heart_animation))

    /**
     * First read happens in onDraw, after layout, so the positions use real sizes instead of zero.
     */
    private val heartsPack by lazy { generateSprites() }

    private fun generateSprites(): ArrayList<HeartsItem> {
        val pack = arrayListOf<HeartsItem>()
        for (i in 0..9) {
            bitmap?.let {
                val heartsItem = HeartsItem(it, Matrix(), ValueAnimator.ofFloat(0f, 1f))
                // Spreads hearts across the width and stacks them below the bottom; e.g. width
                // 1000, bitmap width 30, i=3 gives x=300 and y=height+270.
                heartsItem.translate(width * i / 10f, (height + (i * heartsItem.bitmap.width * 3f)))
                pack.add(heartsItem)
            }
        }
        startAnimation(pack)
        return pack
    }

    private fun startAnimation(pack: ArrayList<HeartsItem>) {
        for (heart in pack) {
            heart.animateToTop(PixelUtil.getScreenHeight(context))
        }
    }

    private var isDestroyed = false


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isDestroyed) {
            drawHearts(canvas)
            // The animators only change matrices, so invalidating here keeps the view redrawing
            // them.
            invalidate()
        }
    }

    private fun drawHearts(canvas: Canvas) {
        heartsPack.forEach {
            // Items whose bitmap was recycled by destroy are skipped.
            if (!it.bitmap.isRecycled)
                canvas.drawBitmap(it.bitmap, it.matrix, paint)
        }
    }

    /**
     * Setting the flag first stops onDraw; if nothing was drawn yet, reading heartsPack builds and
     * starts the sprites only to cancel them.
     */
    fun destroy() {
        isDestroyed = true
        heartsPack.forEach {
            it.destroy()
        }
    }

}
