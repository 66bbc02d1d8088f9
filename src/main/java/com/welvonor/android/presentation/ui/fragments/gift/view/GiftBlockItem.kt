/*
 * Draws one gift inside a GiftBlockView: its image, with a coin icon and the price text below it,
 * placed from its index and the parent's sizes. The image loads asynchronously and invalidates the
 * parent when ready, so early draws show only the price and icon. contains lets the parent map a
 * tap to this gift.
 */
package com.welvonor.android.presentation.ui.fragments.gift.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import com.vallenix.android.presentation.utils.extension.getTextWidth
import com.vallenix.android.presentation.utils.extension.glideAsBitmap

class GiftBlockItem(val c: Context, val parent: GiftBlockView, val pos: Int,
                    val image: String, val price: String, val payload: Any?) {

    private var bitmap: Bitmap? = null
    private val imageSize = parent.imageWidth
    private val p = Paint()
    private val textWidth = parent.textPaint.getTextWidth(price)
    /**
     * Computed once, on the first hit test, and spans from the image top down to the coin icon
     * bottom, so taps on the price line also count.
     */
    private val rectItem by lazy {
        RectF(
            calculateLeft(),
            calculateTop(),
            calculateLeft() + imageSize,
            calculateCoinIconY() + parent.coinsIconSize)
    }

    init {
        image.glideAsBitmap(c, imageSize.toInt(), imageSize.toInt()) {
            bitmap = it
            parent.invalidate()
        }
    }

    fun draw(canvas: Canvas) {
        bitmap?.let {
            canvas.drawBitmap(it, calculateLeft(), calculateTop(), p)
        }
        drawText(canvas)
        drawCoinIcon(canvas)
    }


    fun contains(e: MotionEvent): Boolean = rectItem.contains(e.x, e.y)

    private fun drawText(canvas: Canvas) {
        canvas.drawText(price, calculateTextXPos(), calculateTextYPos(), parent.textPaint)
    }

    private fun drawCoinIcon(canvas: Canvas) {
        canvas.drawBitmap(parent.bitmapCoin, calculateCoinIconX(), calculateCoinIconY(), p)
    }

    /**
     * The column is pos modulo columnCount; with 4 columns, pos 5 lands in column 1, so left =
     * startMargin + 1 * (imageSize + imageMargin).
     */
    private fun calculateLeft(): Float =
        parent.startMargin + (if (pos < parent.columnCount) pos else (pos % parent.columnCount)) * (imageSize + parent.imageMargin)

    /**
     * Positions below columnCount sit in the first row; the rest are pushed down by one image plus
     * the subtitle block.
     */
    private fun calculateTop(): Float =
        parent.topMargin + if (pos < parent.columnCount) 0f else (imageSize + parent.topMargin + parent.subtitleHeight + parent.topSubtitleMargin)

    private fun calculateBottom(): Float = calculateTop() + imageSize

    /**
     * Adding half the icon and half the gap centres the icon, gap and text as one group under the
     * image, because the icon sits iconSize plus the gap to the left of the text.
     */
    private fun calculateTextXPos(): Float =
        calculateLeft() + (imageSize / 2f) - (textWidth / 2f) + parent.coinsIconSize / 2f + parent.topSubtitleMargin/2f

    private fun calculateTextYPos(): Float =
        calculateBottom() + parent.topSubtitleMargin + parent.textPaint.textSize

    private fun calculateCoinIconX(): Float =
        calculateTextXPos() - parent.coinsIconSize - parent.topSubtitleMargin
    private fun calculateCoinIconY(): Float =
        calculateBottom() + parent.topSubtitleMargin


}
