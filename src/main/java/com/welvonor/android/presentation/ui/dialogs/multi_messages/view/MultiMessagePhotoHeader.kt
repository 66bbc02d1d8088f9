/*
 * Draws three circular, white-bordered photos stacked at the center of a fixed-height frame, and
 * on request springs the two smaller side photos outward. The views and pixel sizes are built once
 * in init, and setImages fills the views from resource ids. startAnimation sets the spring
 * targets, and the shared SpringListener copies each spring's per-frame value into translationX. A
 * hardware layer is switched on when the animation starts and is dropped once both springs report
 * rest.
 */
package com.welvonor.android.presentation.ui.dialogs.multi_messages.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.vallenix.android.presentation.onboarding.funnel_original.search_result.view.CircleImageView
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.glideRes
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem

class MultiMessagePhotoHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    /**
     * Declared before the springs because their initializers register this listener, and Kotlin
     * runs property initializers in declaration order.
     */
    private val springListener = SpringListener()
    private val springLeft: Spring = SpringSystem.create().createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(10.0, 4.0)).addListener(springListener)
    private val springRight: Spring = SpringSystem.create().createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(10.0, 4.0)).addListener(springListener)
    private val imageViewMain: CircleImageView
    private val imageViewLeft: CircleImageView
    private val imageViewRight: CircleImageView
    private val sizePx: Int
    private val smallSizePx: Int
    private val borderSizePx: Int

    private fun setUpViews() {
        addView(imageViewLeft)
        addView(imageViewRight)
        // Added last so that FrameLayout draws the larger main photo above both side photos.
        addView(imageViewMain)
    }

    fun startAnimation() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Each side photo moves by its own full width, which puts its center smallSizePx from the
        // main center. With 92dp sides and a 120dp main, each side overlaps the main circle by 60
        // + 46 - 92 = 14dp.
        springLeft.endValue = -smallSizePx.toDouble()
        springRight.endValue = smallSizePx.toDouble()
    }

    fun setImages(list: ArrayList<Int>) {
        // Lists shorter than three leave every photo unchanged, and entries past index 2 are
        // ignored.
        if (list.size >= 3) {
            setImageResToImageView(list[0], imageViewMain)
            setImageResToImageView(list[1], imageViewLeft)
            setImageResToImageView(list[2], imageViewRight)
        }
    }

    private fun setImageResToImageView(ob: Any?, imageView: ImageView) {
        if (ob is Int) {
            imageView.glideRes(ob)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is always forced to exactly SIZE_DP in pixels, while width follows the parent's
        // spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(sizePx, MeasureSpec.EXACTLY))
    }

    private inner class SpringListener : SimpleSpringListener() {
        override fun onSpringUpdate(spring: Spring) {
            super.onSpringUpdate(spring)
            // One listener serves both springs, so the updating spring is matched to choose which
            // view to move.
            if (spring == springLeft) {
                imageViewLeft.translationX = springLeft.currentValue.toFloat()
            } else if (spring == springRight) {
                imageViewRight.translationX = springRight.currentValue.toFloat()
            }
        }

        override fun onSpringAtRest(spring: Spring) {
            super.onSpringAtRest(spring)
            // Either spring may settle first, so the layer is released only once both are at rest.
            if (springLeft.isAtRest && springRight.isAtRest) {
                setLayerType(View.LAYER_TYPE_NONE, null)
            }
        }
    }

    companion object {
        const val SIZE_DP = 120
        const val SMALL_SIZE_DP = 92
        const val BORDER_SIZE_DP = 3
    }

    init {
        sizePx = PixelUtil.dpToPx(context, SIZE_DP)
        smallSizePx = PixelUtil.dpToPx(context, SMALL_SIZE_DP)
        borderSizePx = PixelUtil.dpToPx(context, BORDER_SIZE_DP)

        imageViewMain = CircleImageView(context).apply {
            borderColor = Color.WHITE
            borderWidth = borderSizePx
            layoutParams = LayoutParams(sizePx, sizePx).apply {
                gravity = Gravity.CENTER
            }
        }
        imageViewLeft = CircleImageView(context).apply {
            borderColor = Color.WHITE
            borderWidth = borderSizePx
            layoutParams = LayoutParams(smallSizePx, smallSizePx).apply {
                gravity = Gravity.CENTER
            }
        }
        imageViewRight = CircleImageView(context).apply {
            borderColor = Color.WHITE
            borderWidth = borderSizePx
            layoutParams = LayoutParams(smallSizePx, smallSizePx).apply {
                gravity = Gravity.CENTER
            }
        }
        // Must run after all three image views are assigned above.
        setUpViews()
    }
}
