/*
 * Draws a fixed-size round logo indicator that pulses while ACTIVE and otherwise shows a static
 * disabled bitmap. The state setter drives everything: ACTIVE starts two animators, or onLayout
 * starts them once the view has a size, and DISABLED rewinds and stops them through reset. The
 * main animator fades a premium gradient over a free one. On each repeat it also flips which
 * expanding circle is drawn and restarts the circle animator. Drawables, matrices and bitmaps are
 * built lazily on first use and take their bounds from the view size at that moment, while
 * detaching calls destroy, which strips the animators' listeners and cancels them.
 */
package com.welvonor.android.presentation.ui.views.widgets.main_page_indicator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.ViewsUtils
import com.welvonor.android.R

class SprintLogoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    /**
     * onMeasure forces both measured dimensions to this value; the gradients use the smaller
     * sizeCirclePx, centred inside it.
     */
    private val sizePx = PixelUtil.dpToPx(context, SIZE_DP)
    private val sizeCirclePx = PixelUtil.dpToPx(context, SIZE_CIRCLE_DP)
    private var scaleCircle: Float = 0.5f

    /**
     * 0 selects the free-coloured circle and 1 the premium one; every repeat of animator toggles
     * it, and reset forces it back to 0.
     */
    private var currentDrawable: Int = 0

    private val bitmapLogo: Bitmap? by lazy {
        ViewsUtils.getBitmapFromVectorDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ace_extra_small))
    }

    private val bitmapLogoDisabled: Bitmap? by lazy {
        ViewsUtils.getBitmapFromVectorDrawable(ContextCompat.getDrawable(context, R.drawable.ic_btn_sprint_disabled))
    }

    // Fades the premium gradient in and out; each repeat swaps the pulsing circle and restarts it
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        // With REVERSE each repeat lands at an end: 0→1 in the first second, 1→0 in the next. So
        // the premium gradient fully appears and vanishes every 2 s, and onAnimationRepeat fires
        // every 1 s.
        duration = 1000
        addUpdateListener {
            // Alpha follows the value, e.g. 0.5 gives 127. This invalidate also redraws the
            // circles, because the circle animator's listener does not invalidate.
            gradientPremiumDrawable.alpha = (255 * (it.animatedValue as Float)).toInt()
            invalidate()
        }
        addListener(object : AnimatorListenerAdapter() {
            @SuppressLint("SyntheticAccessor")
            override fun onAnimationRepeat(animation: Animator?) {
                super.onAnimationRepeat(animation)
                currentDrawable = if (currentDrawable == 0) 1 else 0
                // Restarting rewinds the circle to scale 1 and full alpha, so each swap begins a
                // fresh 500 ms ripple.
                animatorCircles.start()
            }
        })
    }

    /**
     * Runs once per start, so it ends halfway through each 1 s leg of animator. The circle then
     * stays at its last frame (scale 1.5, alpha 0) until the next repeat restarts it.
     */
    private val animatorCircles: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 500
        addUpdateListener {
            // At value 0.5 this gives scale 1.25 and alpha 255 − 127 = 128. Both circle drawables
            // get the same alpha, though only the one chosen by currentDrawable is drawn.
            scaleCircle = 1 + 0.5f * (it.animatedValue as Float)
            gradientPremiumDrawableCircle.alpha = 255 - ((255 * (it.animatedValue as Float)).toInt())
            gradientFreeDrawableCircle.alpha = 255 - ((255 * (it.animatedValue as Float)).toInt())
        }
    }

    /**
     * Bounds are set by setBoundsDrawable only at first access and never recomputed, so the oval
     * is placed only if that first access comes after layout.
     */
    private val gradientFreeDrawable: GradientDrawable by lazy {
        return@lazy GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            shape = GradientDrawable.OVAL
            colors = intArrayOf(ContextCompat.getColor(context, R.color.colorGradient1), ContextCompat.getColor(context, R.color.colorGradient2))
            setBoundsDrawable(this)
        }
    }

    private val gradientPremiumDrawable: GradientDrawable by lazy {
        return@lazy GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            shape = GradientDrawable.OVAL
            colors = intArrayOf(ContextCompat.getColor(context, R.color.colorLogoGradientEnabled1), ContextCompat.getColor(context, R.color.colorLogoGradientEnabled2))
            // Starts hidden; the main animator raises it over the free gradient.
            alpha = 0
            setBoundsDrawable(this)
        }
    }

    private val gradientFreeDrawableCircle: GradientDrawable by lazy {
        return@lazy GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            shape = GradientDrawable.OVAL
            colors = intArrayOf(ContextCompat.getColor(context, R.color.colorGradient1), ContextCompat.getColor(context, R.color.colorGradient2))
            setBoundsDrawable(this)
        }
    }

    private val gradientPremiumDrawableCircle: GradientDrawable by lazy {
        return@lazy GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            shape = GradientDrawable.OVAL
            colors = intArrayOf(ContextCompat.getColor(context, R.color.colorLogoGradientEnabled1), ContextCompat.getColor(context, R.color.colorLogoGradientEnabled2))
            setBoundsDrawable(this)
        }
    }

    /**
     * Translation that centres the logo: with a 216 px view and a 60 px bitmap, diffX = 108 − 30 =
     * 78. It is computed once, on the first ACTIVE draw.
     */
    private val matrixLogo: Matrix by lazy {
        return@lazy Matrix().apply {
            val diffX = width / 2f - (bitmapLogo?.width ?: 0) / 2f
            val diffY = height / 2f - (bitmapLogo?.height ?: 0) / 2f
            setTranslate(diffX, diffY)
        }
    }

    private val matrixLogoDiabled: Matrix by lazy {
        return@lazy Matrix().apply {
            val diffX = width / 2f - (bitmapLogoDisabled?.width ?: 0) / 2f
            val diffY = height / 2f - (bitmapLogoDisabled?.height ?: 0) / 2f
            setTranslate(diffX, diffY)
        }
    }

    private val paintBitmap: Paint by lazy {
        return@lazy Paint().apply {
            isFilterBitmap = true
            isAntiAlias = true
        }
    }

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    var state: State = State.IDLE
        set(value) {
            field = value
            when (field) {
                State.DISABLED -> {
                    reset()
                }
                State.ACTIVE -> {
                    if (width != 0 && height != 0 && !animator.isStarted && !animatorCircles.isStarted) {
                        animator.start()
                        animatorCircles.start()
                    }
                }
                else -> {}
            }
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's constraints and always requests a sizePx square.
        val globalSize = MeasureSpec.makeMeasureSpec(sizePx, MeasureSpec.EXACTLY)
        super.onMeasure(globalSize, globalSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (state == State.ACTIVE) {
            // Drawing order sets the layering: the expanding circle at the back, then the free
            // gradient, then the premium gradient fading over it, then the logo on top.
            drawGradient0Circle(canvas)
            drawGradient1Cirlce(canvas)
            drawGradientLeft(canvas)
            drawGradientRight(canvas)
            drawLogo(canvas)
        } else {
            drawLogoDisabled(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Picks up an ACTIVE state that was set before the view had a size, when the setter could
        // not start the animators.
        if (changed) {
            if (state == State.ACTIVE) {
                if (!animator.isStarted && !animatorCircles.isStarted) {
                    animator.start()
                    animatorCircles.start()
                    gradientFreeDrawable.alpha = 255
                }
            }
        }
    }

    private fun setBoundsDrawable(gradientDrawable: GradientDrawable) {
        if (width != 0 && height != 0) {
            // Centre square of side sizeCirclePx: for a 216 px view and a 144 px circle, the
            // bounds are 36..180 on both axes. Integer division rounds odd sizes down.
            val diffX = width / 2
            val diffY = height / 2
            gradientDrawable.setBounds(diffX - sizeCirclePx / 2, diffY - sizeCirclePx / 2, diffX + sizeCirclePx / 2, diffY + sizeCirclePx / 2)
        }
    }

    private fun drawLogo(canvas: Canvas) {
        bitmapLogo?.also {
            canvas.drawBitmap(it, matrixLogo, paintBitmap)
        }
    }

    private fun drawLogoDisabled(canvas: Canvas) {
        bitmapLogoDisabled?.also {
            canvas.drawBitmap(it, matrixLogoDiabled, paintBitmap)
        }
    }

    private fun drawGradientLeft(canvas: Canvas) {
        gradientFreeDrawable.draw(canvas)
    }

    private fun drawGradientRight(canvas: Canvas) {
        gradientPremiumDrawable.draw(canvas)
    }

    private fun drawGradient0Circle(canvas: Canvas) {
        if (currentDrawable == 0) {
            canvas.save()
            // Scales about the canvas centre; at the circle animator's end, 1.5 × 48 dp = 72 dp,
            // so the circle reaches the view's edges.
            canvas.scale(scaleCircle, scaleCircle, canvas.width / 2f, canvas.height / 2f)
            gradientFreeDrawableCircle.draw(canvas)
            canvas.restore()
        }
    }

    private fun drawGradient1Cirlce(canvas: Canvas) {
        if (currentDrawable == 1) {
            canvas.save()
            canvas.scale(scaleCircle, scaleCircle, canvas.width / 2f, canvas.height / 2f)
            gradientPremiumDrawableCircle.draw(canvas)
            canvas.restore()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
    }

    fun reset() {
        // Seeking to 0 runs the update listeners with value 0. That leaves premium alpha at 0,
        // scale at 1 and circle alpha at 255 before cancelling. Not before layout: the listeners
        // would build the drawables with empty bounds.
        if (width != 0 && height != 0) animator.currentPlayTime = 0
        animator.cancel()
        if (width != 0 && height != 0) animatorCircles.currentPlayTime = 0
        animatorCircles.cancel()
        // The next ACTIVE run starts with the free-coloured circle.
        currentDrawable = 0
    }

    fun destroy() {
        // Listeners are removed before the cancels, so cancel triggers none of them. Afterwards,
        // starting the animators no longer updates the drawables or swaps circles.
        animatorCircles.removeAllUpdateListeners()
        animatorCircles.removeAllListeners()
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        animator.cancel()
        animatorCircles.cancel()
    }

    companion object {
        const val SIZE_DP = 72
        const val SIZE_CIRCLE_DP = 48
    }

    enum class State {
        IDLE,
        ACTIVE,
        DISABLED
    }
}
