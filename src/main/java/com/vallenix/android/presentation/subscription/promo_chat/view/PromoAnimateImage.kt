/*
 * A FrameLayout that plays an entrance animation. A rounded, center-cropped image and a glow
 * behind it grow from scale 0 to 1 while rotating from 20° to -20°, and a round button slides in
 * from the right screen edge to a point on the circle around the image. The children are added in
 * init, glow first so it draws beneath. On a layout where the bounds changed, the button and glow
 * are placed from the laid-out image and the image is loaded; both load callbacks start a 50 ms
 * delayed coroutine that calls loadedImage and sets both springs' end values. One SpringListener
 * serves both springs and branches on which spring moved.
 */
package com.vallenix.android.presentation.subscription.promo_chat.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallenix.android.R
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringListener
import com.facebook.rebound.SpringSystem
import kotlinx.coroutines.experimental.Job
import kotlinx.coroutines.experimental.delay
import kotlinx.coroutines.experimental.launch
import kotlinx.coroutines.experimental.android.UI
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class PromoAnimateImage(context: Context,
                        attrs: AttributeSet?,
                        defStyleAttr: Int)
    : FrameLayout(context, attrs, defStyleAttr), SpringListener {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    private val imageW = PixelUtil.dpToPx(context, 156)
    private val imageH = PixelUtil.dpToPx(context, 200)
    private val image2Size = PixelUtil.dpToPx(context, 64)
    /**
     * Half the image diagonal, the radius of the circle through its corners: sqrt(156² + 200²) / 2
     * ≈ 126.8 dp.
     */
    private val r = (sqrt(imageW.toDouble().pow(2.0) + imageH.toDouble().pow(2.0)) / 2f).toFloat()
    private val w = PixelUtil.getScreenWidth(context)

    private val imageView = ImageView(context)
    private val imageView2 = ImageView(context)
    private val imageGlow = ImageView(context).apply {
        setImageResource(R.drawable.img_glow_purple)
    }

    private var posImageView2: Float = 0f
    /**
     * Screen width, so the button starts just past the right edge.
     */
    private var startPosImageView2: Float = w.toFloat()
    private val angle = -20f
    private val startAngle = 20f
    private val angleAbs = abs(angle)
    /**
     * 70°, measured in screen coordinates where y grows downward, so it points below and right of
     * the image center.
     */
    private val angleCoords = 90f - angleAbs

    private val config = SpringConfig.fromOrigamiTensionAndFriction(8.0, 4.0)

    private val options = RequestOptions().transforms(CenterCrop(), RoundedCorners(50))
    /**
     * Read in onLayout, so it must be set before the first layout with changed bounds.
     */
    var image: String = ""

    var loadedImage: () -> Unit = {}

    init {
        setWillNotDraw(false)
        addGlow()
        addImage()
        addView()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is forced to the screen width whatever the parent allows, and height follows the
        // parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), heightMeasureSpec)
    }

    /**
     * Runs from 0 to 1 and drives scale directly and rotation by interpolation.
     */
    private val springImage = SpringSystem.create()
            .createSpring()
            .setSpringConfig(config)
            .addListener(this)

    private val springImage2 = SpringSystem.create()
            .createSpring()
            .setSpringConfig(config)
            .addListener(this)

    override fun onSpringUpdate(spring: Spring) {
        when (spring) {
            springImage -> {
                val value = spring.currentValue.toFloat()
                // Value 0 gives 20°, 0.5 gives 0° and 1 gives -20°.
                val degress = startAngle + (angle - startAngle) * value
                imageView.rotation = degress
                imageView.scaleX = value
                imageView.scaleY = value
                imageGlow.rotation = degress
                imageGlow.scaleX = value
                imageGlow.scaleY = value
            }
            springImage2 -> {
                // This spring holds a horizontal position, starting at startPosImageView2 and
                // ending at posImageView2.
                imageView2.translationX = spring.currentValue.toFloat()
            }
        }
    }

    override fun onSpringAtRest(spring: Spring?) {}

    override fun onSpringActivate(spring: Spring?) {}

    override fun onSpringEndStateChange(spring: Spring?) {}

    /**
     * Cancelling keeps a pending delayed start from running after detach, and removing the
     * listeners stops the springs from updating these views.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        delayJob?.cancel()
        springImage.removeAllListeners()
        springImage2.removeAllListeners()
    }

    private fun addImage() {
        val params = LayoutParams(imageW, imageH)
        params.gravity = Gravity.CENTER_HORIZONTAL
        addView(imageView, params)
        imageView.apply {
            // Shifts the image down by diagonal minus height, about 53.6 dp for these sizes. Scale
            // 0 and startAngle match spring value 0, so nothing jumps when the spring starts.
            translationY = 2 * r - imageH
            translationX = -PixelUtil.dpToPx(context, 8).toFloat()
            scaleY = 0f
            scaleX = 0f
            rotation = startAngle
        }
    }

    private fun addView() {
        imageView2.apply {
            // Kept hidden until placeImageView2 gives it a position.
            visibility = View.INVISIBLE
            setImageResource(R.drawable.btn_message_circle)
        }
        addView(imageView2, LayoutParams(image2Size, image2Size))
    }

    private fun addGlow() {
        // The glow is 1.5 times the image in each dimension.
        addView(imageGlow, LayoutParams(1.5.times(imageW).toInt(), 1.5.times(imageH).toInt()))
        imageGlow.apply {
            scaleY = 0f
            scaleX = 0f
            rotation = startAngle
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Placement and loading run only when the bounds changed, so each such layout starts a new
        // load and animation.
        if (changed) {
            placeImageView2()
            placeGlow()
            imageView.glide(image, {
                startWithDelay()
            }, {
                startWithDelay()
            }, options = options)
        }
    }

    private var delayJob: Job? = null

    private fun startWithDelay() {
        // Runs on the UI thread, so touching views here is allowed; the job is kept only so detach
        // can cancel it.
        delayJob = launch(UI) {
            delay(50)
            loadedImage()
            startAnimate()
        }
    }

    private fun startAnimate() {
        springImage.setEndValue(1.0)
        // Needs posImageView2, which placeImageView2 sets earlier in the same onLayout.
        springImage2.setEndValue(posImageView2.toDouble())
    }

    private fun placeGlow() {
        // Layout sizes ignore scale, so this centers the glow on the image even while both are
        // scaled to 0.
        val x = (imageGlow.width - imageView.width) / 2f
        val y = (imageGlow.height - imageView.height) / 2f
        imageGlow.x = imageView.x - x
        imageGlow.y = imageView.y - y
    }

    private fun placeImageView2() {
        imageView2.visibility = View.VISIBLE
        val angleToPlaceButton = calculateAngleToPlaceButton()
        val p = calculateButtonPosFromAngle(angleToPlaceButton)
        // Stores a left edge so that the button's center lands on p.
        posImageView2 = p.x - imageView2.width / 2f

        // Passing true puts the spring at rest there, so it only moves once startAnimate sets its
        // end value.
        springImage2.setCurrentValue(startPosImageView2.toDouble(), true) // start at the right edge of the screen
        imageView2.x = startPosImageView2
        imageView2.y = p.y - imageView2.height / 2f
    }

    private fun calculateAngleToPlaceButton(): Float {
        // half of the central angle spanned by the image width on the circle of radius r
        val alpha = (acos((r * r + r * r - imageW.toDouble().pow(2.0)) / (2 * r * r)) / 2f).toFloat()
        // By the law of cosines, cos θ = (2r² − imageW²) / (2r²) ≈ 0.2435 here, so θ ≈ 75.9° and
        // alpha ≈ 38°. The result is about 70 − 38 ≈ 32°.
        return angleCoords - alpha.toDegress()
    }

    /**
     * Projects angleCoords onto the circle of radius r around the image center, truncating to
     * whole pixels.
     */
    private fun calculateCenterPosFromAngle(): Point {
        val centerImageView = getCenterImageView()
        val x = centerImageView.x + r * cos(angleCoords.toRadians())
        val y = centerImageView.y + r * sin(angleCoords.toRadians())
        return Point(x.toInt(), y.toInt())
    }

    /**
     * Polar to screen coordinates around the image center; since y points down, positive angles
     * fall below the center.
     */
    private fun calculateButtonPosFromAngle(angle: Float): Point {
        val centerImageView = getCenterImageView()
        val x = centerImageView.x + r * cos(angle.toRadians())
        val y = centerImageView.y + r * sin(angle.toRadians())
        return Point(x.toInt(), y.toInt())
    }

    private fun getCenterImageView(): Point {
        // x and y include translation, so the center reflects the translationY set in addImage.
        val x = imageView.x + imageView.width / 2f
        val y = imageView.y + imageView.height / 2f
        return Point(x.toInt(), y.toInt())
    }

    /**
     * PI is a Double, so the product is converted back to Float.
     */
    private fun Float.toDegress() = this.times(180f / PI).toFloat()
    private fun Float.toRadians() = this.times(PI / 180f).toFloat()
}
