/*
 * Shows a set of interest bubbles on a hardware-layered SurfaceView, with movement handled by
 * Engine. setList builds one ItemBubbleView2 for each BubbleData, in list order. Each onDraw draws
 * every item onto the canvas and then calls engine.update. Touches go through a GestureDetector.
 * Taps ask the engine which bubble was hit and toggle its selection, and scrolls pull bubbles
 * toward the finger and move them by a capped step. destroy stops the engine and recycles the
 * bitmap that all items share.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View

import androidx.core.content.ContextCompat

import com.vallenix.android.R
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles.Engine
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles.models.BubbleData
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.ViewsUtils

import kotlin.math.abs
import kotlin.math.min

class BubbleView: SurfaceView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    private val engine = Engine(this)
    private val gesture = GestureDetector(context, BubbleGestureDetector())
    private val list = arrayListOf<BubbleData>()
    val viewList = arrayListOf<ItemBubbleView2>()
    var selectedCount = 0
    var maxSelected  = 5
    /**
     * Holds the previous scroll step on X; Float.MAX_VALUE means no step has been seen since the
     * last fling.
     */
    private var lastDistanceX = Float.MAX_VALUE
    private val maxDistance = 60f
    private val bitmapPicked: Bitmap? = ViewsUtils.getBitmapFromVectorDrawable(ContextCompat.getDrawable(context!!,
        R.drawable.ic_picked
    ))
    /**
     * Called after each toggle with the item and the selected count after the change; it does
     * nothing by default.
     */
    var onSelect: (data: BubbleData, selectionPosition: Int) -> Unit = { _, _ -> }

    init {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // SurfaceView skips onDraw by default, so without this the bubbles would never be drawn.
        setWillNotDraw(false)
    }

    fun setList(list: List<BubbleData>) {
        this.list.addAll(list)

        this.list.forEachIndexed { idx, bubbleData ->
            addView(bubbleData.title, bubbleData.imageRes, bubbleData.colors, idx)
        }
        engine.create()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gesture.onTouchEvent(event)
        // Returning true claims the gesture from ACTION_DOWN, so later move and up events also
        // reach the detector.
        return true
    }

    private fun addView(title: String, image: Int, colors: Array<Int>, index: Int) {
        viewList.add(createView(title, image, colors, index))
    }

    private fun createView(title: String, image: Int, colors: Array<Int>, index: Int): ItemBubbleView2 {
        return ItemBubbleView2(context, this).apply {
            this.bitmapPicked = this@BubbleView.bitmapPicked
            text = title
            this.colors = colors
            imageRes = image
            // Even indexes start at -1.5 screen widths and odd ones at 2.75 widths (for 1080 px,
            // -1620 or 2970), all at a third of the screen height.
            translate(
                if(index % 2 == 0) -PixelUtil.getScreenWidth(context)*1.5f else PixelUtil.getScreenWidth(context)*1.5f*2 - PixelUtil.getScreenWidth(context)/4f,
                PixelUtil.getScreenHeight(context)/3f
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        viewList.forEach { view -> view.invalidate(canvas) }
        engine.update()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        engine.create()
    }

    fun destroy() {
        engine.destroy()
        bitmapPicked?.recycle()
    }

    inner class BubbleGestureDetector: GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // On an empty list all taps are ignored; a tap always selects or deselects.
            if(list.isNotEmpty()) {
                val idx = engine.performClick(e, true)
                if(idx != -1) {
                    // The hit index from the engine is used directly as an index into list.
                    val item = list[idx]
                    if (!item.isSelected) {
                        item.isSelected = !item.isSelected
                        selectedCount += 1
                        // The count is passed after the change, so the first pick reports 1.
                        onSelect(item, selectedCount)
                    }
                    else {
                        item.isSelected = !item.isSelected
                        selectedCount -= 1
                        onSelect(item, selectedCount)
                    }
                }
            }
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Resets the reference, so the first scroll step after a fling is always accepted.
            lastDistanceX = Float.MAX_VALUE
            return true
        }

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Gravity is applied on every scroll event, even when the step below is skipped.
            engine.applyGravity(e2.x, e2.y)

            // Ignore scroll steps that jump sharply from the previous one
            if(lastDistanceX == Float.MAX_VALUE || abs(lastDistanceX - distanceX) < 5)
                // A step is accepted only within 5 px of the last one; for example, after 10, a
                // step of 13 passes, while 20 is skipped but still becomes the new reference.
                engine.scroll(min(distanceX, maxDistance), min(distanceY, maxDistance))

            lastDistanceX = distanceX
            return true
        }
    }
}
