/*
 * Lays out gifts in four columns and two rows, and hands each gift's drawing and hit testing to a
 * GiftBlockItem. setItems rebuilds the items from a GiftBlockModel and redraws, and onDraw paints
 * them in order. A GestureDetector handles taps, and a confirmed single tap passes the first hit
 * item's payload to select. The sizes and paints are public because every GiftBlockItem reads them
 * to place itself.
 */
package com.welvonor.android.presentation.ui.fragments.gift.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.vallenix.android.presentation.utils.PixelUtil
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.gift.model.GiftBlockModel

class GiftBlockView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val list: ArrayList<GiftBlockItem> = ArrayList()
    private val gestureDetector =
        GestureDetector(context, GestureListener())

    val columnCount = 4

    val topSubtitleMargin = PixelUtil.dpToPx(context, 4)
    val subtitleHeight = PixelUtil.dpToPx(context, 16)
    val coinsIconSize = PixelUtil.dpToPx(context, 16)
    val topMargin = PixelUtil.dpToPx(context, 16)
    val startMargin = PixelUtil.dpToPx(context, 16)
    val imageMargin = PixelUtil.dpToPx(context, 12)
    // Screen width minus both start margins and the three gaps, split over four columns; with
    // margins of 48 and gaps of 36 on a 1080 px screen, (1080 - 108 - 96) / 4 = 219.
    val imageWidth =
        (PixelUtil.getScreenWidth(
            context
        ) - (columnCount - 1) * imageMargin - startMargin * 2).toFloat() / columnCount


    // Decoded and scaled to a coinsIconSize square on first use, then shared by all items.
    val bitmapCoin by lazy {
        val origin = BitmapFactory.decodeResource(resources, R.drawable.ic_elements_coin)
        val hproc: Int = coinsIconSize
        val wproc: Int = coinsIconSize
        Bitmap.createScaledBitmap(origin, wproc, hproc, true)
    }

    val textPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.textColor1)
        textSize = PixelUtil.dpToPx(context, 12).toFloat()
        isAntiAlias = true
    }


    var select: (Any?) -> Unit = {
        // just for default
    }


    fun setItems(model: GiftBlockModel) {
        // a recycled view gets a new model, so drop the previous gifts
        list.clear()
        model.gifts.forEachIndexed { index, gift ->
            list.add(
                index,
                GiftBlockItem(
                    context,
                    this,
                    index,
                    gift.imageSrc,
                    gift.price.toString(),
                    gift
                )
            )
        }

        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is fixed at two rows of image plus top margin and subtitle; width follows the
        // parent's spec.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                ((imageWidth + topMargin + subtitleHeight + topSubtitleMargin) * 2).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true claims the event stream from ACTION_DOWN on, so the detector also sees
        // the later events it needs to confirm a tap.
        gestureDetector.onTouchEvent(event)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        list.forEach { it.draw(canvas) }

    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Items are checked in index order and the first hit wins; a tap outside every item
            // calls nothing and returns false.
            list.forEach {
                if (it.contains(e)) {
                    select(it.payload)
                    return true
                }
            }
            return false
        }
    }
}
