/*
 * Models one selectable interest bubble that a BubbleView positions, hit-tests and paints onto its
 * own canvas. Setting text measures a centered StaticLayout and derives size, which imageRes then
 * uses to request a circular bitmap, so text must be set before imageRes, and translate must
 * follow so that cX/cY match the size. A click animates mainRadiusRatio down to 0.7 and then hands
 * it to a bouncy spring that returns it to 1.0, while a 200 ms animator grows or shrinks the
 * gradient disc and fades the picked badge in or out. The animators write mainRadiusRatio,
 * circleRadiusRatio and scalePicked, and every draw step reads them.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import com.vallenix.android.R
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.glideAsBitmapCircle
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem

import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin

class ItemBubbleView2(val context: Context, private val bubbleView: BubbleView) {
    private var startSize: Int = 0
    var x: Float = 0f
    var y: Float = 0f
    /**
     * Bubble center, taken from the full size rather than realSize, so the scale animations shrink
     * every layer around a fixed point.
     */
    private var cX: Float = 0.0f
    private var cY: Float = 0.0f
    var text: String = ""
        set(value) {
            field = value
            // A space is added on each side only for measuring, which widens the wrap width and
            // leaves a margin around the unpadded text.
            textWidth = StaticLayout.getDesiredWidth(" $value ", textPaint).toInt()
            textLayout = StaticLayout(text, textPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0f, true)

            textHeight = textLayout?.height ?: 0
            // For example, with a 1080 px screen at density 3, text 200 px wide gives max(200 +
            // 192, 1080 / 4 = 270) + 36 = 428 px.
            size = max(
                max(textWidth, textHeight) + PixelUtil.dpToPx(context, 64),
                PixelUtil.getScreenWidth(context)/ MIN_SIZE_RATIO
            ) + borderWidth
            startSize = size
        }
    var imageRes: Int = 0
        set (value) {
            field = value
            // The target is the size minus a border on both sides, so text must already be set
            // here, or the requested size is computed from 0.
            value.glideAsBitmapCircle(context, size - borderWidth*2, size - borderWidth*2) { imageBitmap = it }
        }
    var size: Int = 0
    val spring: Spring
    /**
     * Overall scale of the bubble, 1 at rest. The click animators and the spring listener write
     * it, and realSize and the image matrix read it.
     */
    var mainRadiusRatio = 1f
    val valueAnimatorScale: ValueAnimator
    val valueAnimatorScaleDown: ValueAnimator
    private var borderWidth = PixelUtil.dpToPx(context, 12)
    private var imageBitmap: Bitmap? = null
    private val matrixImage: Matrix by lazy { Matrix() }
    private var textLayout: StaticLayout? = null
    private var textWidth: Int = 0
    private var textHeight: Int = 0
    private var marked = false
    /**
     * Runs from 0 to 1 and scales the gradient disc, so an unmarked bubble shows no gradient at
     * all.
     */
    private var circleRadiusRatio = 0f
    private var scalePicked = 0f
    /**
     * Holds the most recent click shrink animator so destroy can cancel it.
     */
    private var valueAnimatorScale07: ValueAnimator? = null

    private val textPaint: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            textSize = context.resources.getDimensionPixelSize(R.dimen.text15).toFloat()
            color = Color.WHITE
        }
    }

    init {
        mainRadiusRatio = 1f
        spring = SpringSystem.create().createSpring()
        // The low friction lets the value overshoot 1.0 and oscillate before it settles, which
        // gives the bounce.
        spring.springConfig = SpringConfig.fromOrigamiTensionAndFriction(13.0, 2.0)
        spring.addListener(object : SimpleSpringListener() {
            override fun onSpringUpdate(spring: Spring) {
                super.onSpringUpdate(spring)
                mainRadiusRatio = spring.currentValue.toFloat()
            }
        })
        // Plays the selection in over 200 ms, growing the gradient disc and the badge together.
        valueAnimatorScale = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = DecelerateInterpolator()
            duration = 200
            addUpdateListener {
                val scale = it.animatedValue as Float
                circleRadiusRatio = scale
                scalePicked = scale
                // Fades the badge from fully transparent at scale 0 to opaque at 255.
                circleCheckPaint.alpha = (255*scale).toInt()
            }
        }
        // Plays the selection out over 200 ms, shrinking the gradient disc and the badge back to
        // 0.
        valueAnimatorScaleDown = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 200
            addUpdateListener {
                val scale = it.animatedValue as Float
                circleRadiusRatio = scale
                scalePicked = scale
                circleCheckPaint.alpha = (255*scale).toInt()
            }
        }
    }

    var colors = arrayOf(
            ContextCompat.getColor(context, R.color.colorGradient1),
            ContextCompat.getColor(context, R.color.colorGradient1)
    )

    fun destroy() {
        // Cancels every running animation and detaches its listeners so no callback writes to this
        // bubble after teardown.
        valueAnimatorScale.cancel()
        valueAnimatorScale.removeAllUpdateListeners()
        valueAnimatorScaleDown.cancel()
        valueAnimatorScaleDown.removeAllUpdateListeners()
        valueAnimatorScale07?.cancel()
        valueAnimatorScale07?.removeAllUpdateListeners()
        valueAnimatorScale07?.removeAllListeners()
        spring.destroy()
    }

    private fun animateToScale07(endAction: () -> Unit) {
        ValueAnimator.ofFloat(mainRadiusRatio, 0.7f).apply {
            duration = 100
            addUpdateListener {
                val scale = it.animatedValue as Float
                mainRadiusRatio = scale
            }
            addListener(object: Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    endAction()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {}
            })
            valueAnimatorScale07 = this
        }.start()
    }

    /**
     * Must be called after size is final, because the center is derived from it.
     */
    fun translate(x: Float, y: Float) {
        this.x = x
        this.y = y

        this.cX = x + size / 2f
        this.cY = y + size / 2f
    }

    // Places the picked badge on the bubble edge at -45 degrees and scales it around its own center
    private fun setUpMatrix(matrix: Matrix, sx: Float, sy: Float) {
        // With realSize 428, a border of 36 and ratio 1, the radius is 178, so resX ≈ x + 126 +
        // 178 and resY ≈ y − 126 + 178. This puts the badge in the upper-right area of the bubble.
        val radius = realSize / 2f - borderWidth*mainRadiusRatio
        val px = (bitmapPicked?.width ?: 0) / 2f
        val py = (bitmapPicked?.height ?: 0) / 2f
        val resX = x + cos(Math.toRadians(-45.0)).toFloat() * (radius) + radius
        val resY = y + sin(Math.toRadians(-45.0)).toFloat() * (radius) + radius

        matrix.setTranslate(resX, resY)
        // Scaling around the badge's own center lets scalePicked grow it in place instead of
        // drifting it toward the origin.
        matrix.postScale(sx, sy, resX + px, resY + py)
    }

    private fun setUpMatrixImage() {
        // The image is first placed inside the border and then scaled by mainRadiusRatio about the
        // bubble center, so it pulses with the bubble.
        matrixImage.setTranslate(x+borderWidth, y+borderWidth)
        matrixImage.postScale(mainRadiusRatio, mainRadiusRatio, cX, cY)
    }

    fun click(canAdd: Boolean) {
        // Selecting needs canAdd, but deselecting does not. An unmarked bubble clicked while
        // canAdd is false does nothing.
        if (canAdd && !marked) {
            marked = !marked
            ValueAnimator.ofFloat(mainRadiusRatio, 0.7f).apply {
                duration = 100
                addUpdateListener {
                    val scaleDown = it.animatedValue as Float
                    mainRadiusRatio = scaleDown
                }
                addListener(object: Animator.AnimatorListener{
                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {
                        // The spring is placed at rest at 0.7, where the shrink ended, and then
                        // given an end value of 1.0. From that point the spring takes over
                        // mainRadiusRatio and bounces it back.
                        spring.setCurrentValue(0.7, true)
                        valueAnimatorScale.start()
                        spring.endValue = 1.0
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {}
                })
                // Each click replaces the stored animator, and the new one starts from the current
                // ratio, so a click mid-bounce continues smoothly.
                valueAnimatorScale07 = this
            }.start()
        } else if (marked) {
            marked = !marked
            ValueAnimator.ofFloat(mainRadiusRatio, 0.7f).apply {
                duration = 100
                addUpdateListener {
                    val scaleDown = it.animatedValue as Float
                    mainRadiusRatio = scaleDown
                }
                addListener(object: Animator.AnimatorListener{
                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {
                        spring.setCurrentValue(0.7, true)
                        valueAnimatorScaleDown.start()
                        spring.endValue = 1.0
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {}
                })
                valueAnimatorScale07 = this
            }.start()
        }
    }

    var bitmapPicked: Bitmap? = null

    fun checkTouch(e: MotionEvent): Boolean {
        // The hit area is the full unscaled square, not the circle, so corners and shrunken states
        // still register.
        val rect = Rect(x.toInt(), y.toInt(),(x + size).toInt(), (y + size).toInt())
        return rect.contains(e.x.toInt(), e.y.toInt())
    }

    private fun drawForeground(canvas: Canvas) {
        // This disc is one pixel larger than the border-inset radius, which covers the edge of the
        // image bitmap.
        canvas.drawCircle(cX, cY, ((realSize / 2f - borderWidth*mainRadiusRatio)+1).roundToInt().toFloat(), cirlcePaintForeground)
    }

    private fun drawGradientCircle(canvas: Canvas) {
        // The radius is multiplied by circleRadiusRatio, so it is 0 until the scale-up animator
        // runs.
        val radius = (realSize / 2f - borderWidth + 5).roundToInt() * circleRadiusRatio
        canvas.drawCircle(cX, cY, radius, cirlcePaint)
    }

    private fun drawPicker(canvas: Canvas, bitmap: Bitmap?) {
        matrixPicked.also {
            setUpMatrix(it, scalePicked, scalePicked)
        }
        // Recycled or missing bitmaps are skipped, but the matrix is still updated.
        if (bitmap != null && !bitmap.isRecycled) canvas.drawBitmap(bitmap, matrixPicked, circleCheckPaint)
    }

    fun getWidth() = bitmapPicked?.width ?: 0

    private fun drawImageBitmap(canvas: Canvas, imageBitmap: Bitmap?) {
        setUpMatrixImage()
        if (imageBitmap != null && !imageBitmap.isRecycled) canvas.drawBitmap(imageBitmap, matrixImage, null)
    }

    /**
     * The calls run in painter's order: image, foreground tint, gradient, text, then the badge on
     * top.
     */
    fun invalidate(canvas: Canvas) {
        drawImageBitmap(canvas, imageBitmap)
        drawForeground(canvas)
        drawGradientCircle(canvas)
        drawText(canvas)
        drawPicker(canvas, bitmapPicked)
    }

    private fun drawText(canvas: Canvas) {
        canvas.save()
        canvas.translate(cX - textWidth / 2f, cY - textHeight/2f)
        textLayout?.draw(canvas)

        // The color is set after the layout has drawn, so a marked state shows from the next
        // frame. The layout was built with this same paint and picks up the change without being
        // rebuilt.
        if (marked) {
            textPaint.color = ContextCompat.getColor(context, R.color.textColorDialog)
        } else textPaint.color = ContextCompat.getColor(context, R.color.colorWhite)
        canvas.restore()

    }

    private val cirlcePaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            shader = LinearGradient(
                    0f, (size / 2f), bubbleView.width.toFloat(), (size / 2f),
                    colors[0], colors[1], Shader.TileMode.CLAMP)
        }
    }

    private val cirlcePaintForeground: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.colorForegroundBubble)
        }
    }

    private val circleCheckPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    private val matrixPicked: Matrix by lazy {
        Matrix().apply {
            // It starts at zero scale, so the badge is invisible until scalePicked grows.
            setUpMatrix(this, 0f, 0f)
        }
    }

    private val realSize: Int
        get() = (size * mainRadiusRatio).toInt()

    companion object {
        // Keeps each bubble at least a quarter of the screen width, whatever its text.
        const val MIN_SIZE_RATIO = 4
    }
}
