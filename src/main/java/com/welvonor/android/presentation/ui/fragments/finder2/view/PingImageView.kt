package com.welvonor.android.presentation.ui.fragments.finder2.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.view.CircleImageView
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.glide
import kotlin.properties.Delegates

/**
 * Draws pulsing circles that grow outward from a round image of radius [centerRadius]
 */
class PingImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
											  defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
	/**
	 * Image url; setting a new non-empty value loads [circleImageView] and starts the animation
	 */
	var mainImageUrl: String by Delegates.observable("") { _, old, new ->
		if (old != new && new.isNotEmpty()) init()
	}

	private var borderWidthPx = PixelUtil.dpToPx(context, BORDER_WIDTH)

	/**
	 * Radius of the image circle in pixels, a quarter of the view width.
	 */
	private val centerRadius by lazy { width / 4 }
	internal val circles = arrayListOf<Circle>()
	private var isReseted = false
	/**
	 * Reposts itself every TIME_OFFSET until reset, so with a 2000 ms animation about four rings
	 * overlap at once.
	 */
	private val addCircle = Runnable {
		if (isReseted.not()) {
			circles.add(Circle())
			startAnimate(TIME_OFFSET)
		}
	}
	private val paint: Paint by lazy {
		Paint().apply {
			color = Color.parseColor("#7758ba")
			style = Paint.Style.FILL
		}
	}

	private val circleImageView by lazy {
		CircleImageView(context).apply {
			setBorderWidth(borderWidthPx)
			setBorderColor(Color.parseColor("#7758ba"))
			scaleType = ImageView.ScaleType.CENTER_CROP
			alpha = 0f
			// Sized from centerRadius, so this must first be read after layout; the diameter is
			// half the view width.
			val params = LayoutParams(2 * centerRadius, 2 * centerRadius)
			params.gravity = Gravity.CENTER
			addView(this, params)
		}
	}

	private val handlerCircles = Handler()

	init {
		// FrameLayout skips onDraw by default; without this the circles are never drawn.
		setWillNotDraw(false)
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		canvas.run {
			save()
			drawCircles(this)
			restore()
		}
	}

	private fun addImageView() {
		if (mainImageUrl.isNotEmpty()) {
			circleImageView.glide(mainImageUrl, {
				circleImageView.animate().alpha(1f).start()
			}, { circleImageView.animate().alpha(1f).start() }, false)
		}
	}

	fun destroy() {
		handlerCircles.removeCallbacks(addCircle)
		reset()
	}

	fun reset() {
		isReseted = true
		handlerCircles.removeCallbacks(addCircle)
		// An empty value does not trigger init, so the animation stays stopped.
		mainImageUrl = ""
		for (circle in circles)
			circle.reset()

		circles.clear()
		invalidate()
	}

	/**
	 * Draw circles around icon.
	 * The distance between the circles is equal [TIME_OFFSET] animation.
	 */
	private fun drawCircles(canvas: Canvas) {
		for (circle in circles) {
			paint.alpha = circle.alpha
			// onDraw runs before children are drawn, so the image covers each ring's inner part.
			canvas.drawCircle(width / 2f, height / 2f, circle.radius, paint)
		}
	}

	/**
	 * Circle that grows from [centerRadius] to twice its size while fading out.
	 */
	inner class Circle {
		var radius = centerRadius.toFloat()
		var alpha = 255
		private val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
			duration = 2000
			addUpdateListener {
				val value = it.animatedValue as Float
				// Example: centerRadius 100 at value 0.5 gives radius 150 and alpha 128; it ends
				// at 200 and fully transparent.
				radius = centerRadius + (centerRadius * value)
				alpha = 255 - (255 * value).toInt()
				invalidate()
			}
			addListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animator: Animator?) {
					// Cancel in reset fires onAnimationEnd while reset is still iterating circles;
					// removing here then would modify the list mid-loop.
					if (isReseted.not()) {
						circles.remove(this@Circle)
					}
				}
			})
		}

		init {
			valueAnimator.start()
		}

		fun reset() {
			valueAnimator.cancel()
			valueAnimator.removeAllUpdateListeners()
			valueAnimator.removeAllListeners()
		}
	}

	/**
	 * Start pulse animation
	 */
	private fun startAnimate(delay: Long = 0) {
		handlerCircles.postDelayed(addCircle, delay)
	}

	companion object {
		const val TIME_OFFSET = 500L
		const val BORDER_WIDTH = 2
	}

	/**
	 * Need to delegate the initialization of animations until after layout, so that [centerRadius] is not computed as 0
	 */
	private fun init() {
		isReseted = false
		viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				// Removed on first callback so later layouts don't start another image load and
				// another circle loop.
				viewTreeObserver.removeOnGlobalLayoutListener(this)
				addImageView()
				startAnimate()
			}
		})
	}
}
