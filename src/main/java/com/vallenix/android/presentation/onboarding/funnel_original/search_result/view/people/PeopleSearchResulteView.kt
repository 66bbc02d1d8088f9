/*
 * Shows a pulsing white loading ring around a round central photo, then grows three faint rings
 * and springs four smaller round photos into place around it. The constructor sizes everything
 * from the screen width and fixes four outer positions. On the first layout it adds the central
 * image and the four outer views and starts the loading loop. Each 800 ms loading cycle repeats
 * until isLoaded is true, then the rings expand for one second, after which animationCircleEnd
 * runs and the outer photos scale up 100 ms apart. destroy detaches the listeners and stops the
 * animators and the coroutine.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.search_result.view.people

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.vallenix.android.R
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.view.CircleImageView
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.glide
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem

import java.io.File

import kotlinx.coroutines.experimental.Job
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.delay
import kotlinx.coroutines.experimental.launch

class PeopleSearchResulteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val BORDER_WIDTH = 8
    }
    /**
     * A third of the screen width: the final radius of the innermost ring, and 1.5 times it is
     * where the loading ring stops growing; for a 1080 px wide screen this is 360.
     */
    private var baseRadius: Float
    private var currentCircleRadius: Float = 0.toFloat()
    /**
     * A fifth of the screen width, so 216 on a 1080 px screen; the central image is a square of
     * twice this.
     */
    private val centerRadius: Int
    private var loadingRadius: Float
    private var borderWidthPx = 0

    /**
     * Filled in parallel with listImageViews, so the spring at index i scales the view at index i.
     */
    private val listSprings = ArrayList<Spring>()

    private val listImageViews = ArrayList<CircleImageView>()

    private val list = ArrayList<PeopleItem>()

    private var valueAnimatorLoading: ValueAnimator? = null
    private var valueAnimator: ValueAnimator? = null

    /**
     * Runs once the ring expansion finishes, just before the outer photos spring in; a no-op until
     * a caller replaces it.
     */
    var animationCircleEnd: () -> Unit
    /**
     * Read only when the first layout adds the central image, so this and mainImageUrl must be set
     * before then to take effect.
     */
    var mainImagePath = ""
    var mainImageUrl = ""

    init {
        baseRadius = PixelUtil.getScreenWidth(context) / 3f
        centerRadius = PixelUtil.getScreenWidth(context) / 5
        loadingRadius = centerRadius.toFloat()
        borderWidthPx = PixelUtil.dpToPx(context, BORDER_WIDTH)

        animationCircleEnd = {}
        populateList()
        setWillNotDraw(false)

        val observer = viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so later layout passes don't add the views a
                // second time.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                addImageView()
                addImageViews(list)
                animateLoadingCircle()
            }
        })
    }

    private val paint: Paint by lazy {
        Paint().apply {
            color = Color.WHITE
            // This alpha is overwritten for every ring in drawCircles.
            alpha = 180
            isAntiAlias = true
            strokeWidth = PixelUtil.dpToPx(context, 1).toFloat()
            style = Paint.Style.STROKE
        }
    }

    private val paintLoading: Paint by lazy {
        Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            strokeWidth = PixelUtil.dpToPx(context, 2).toFloat()
            style = Paint.Style.STROKE
        }
    }

    /**
     * Indexes listImageViews by position, so it needs the outer views that the first layout adds;
     * any strings after the fourth are ignored because only four outer views exist.
     */
    fun loadImages(imgs: List<String>) {
        imgs.take(4).forEachIndexed { index, s ->
            listImageViews[index].glide(s)
        }
    }

    /**
     * Each point becomes the view's top-left x and y, and the size is its width and height in
     * pixels; on a 1080 by 1920 screen the first item sits at (108, 240) with size 360.
     */
    private fun populateList() {
        list.add(PeopleItem(Point(PixelUtil.getScreenWidth(context) / 10, PixelUtil.getScreenHeight(context) / 8),
                PixelUtil.getScreenWidth(context) / 3))
        list.add(PeopleItem(Point(PixelUtil.getScreenWidth(context) - PixelUtil.getScreenWidth(context) / 3, PixelUtil.getScreenHeight(context) / 10),
                PixelUtil.getScreenWidth(context) / 4))
        list.add(PeopleItem(Point(PixelUtil.getScreenWidth(context) / 11, PixelUtil.getScreenHeight(context) - PixelUtil.getScreenHeight(context) / 3),
                PixelUtil.getScreenWidth(context) / 4))
        list.add(PeopleItem(Point(PixelUtil.getScreenWidth(context) - PixelUtil.getScreenWidth(context) / 3, (PixelUtil.getScreenHeight(context) - PixelUtil.getScreenHeight(context) / 2.5).toInt()),
                (PixelUtil.getScreenWidth(context) / 3.5).toInt()))
    }

    private fun addImageView() {
        val img = CircleImageView(context).apply {
            setBorderWidth(borderWidthPx)
            borderColor = ContextCompat.getColor(context, R.color.colorBorder)
            scaleType = ImageView.ScaleType.CENTER_CROP
            alpha = 0f
        }

        addView(img, FrameLayout.LayoutParams(centerRadius * 2, centerRadius * 2).apply { gravity = Gravity.CENTER })
        // A local file takes precedence over the remote url
        val source: Any = if (mainImagePath.isNotEmpty())
            File(mainImagePath)
        else
            mainImageUrl
        // The image fades in from alpha 0 only after a successful load, and a failure is handed to
        // imageLoadFailed.
        img.glide(source, {
            img.animate().alpha(1f).start()
        }, { img.imageLoadFailed() }, false)
    }

    private fun addImageViews(list: List<PeopleItem>) {
        for (item in list) {

            val view = CircleImageView(context).apply {
                setBorderWidth(borderWidthPx)
                borderColor = ContextCompat.getColor(context, R.color.textColorUnselected)
                scaleType = ImageView.ScaleType.CENTER_CROP
                x = item.pos.x.toFloat()
                y = item.pos.y.toFloat()
                scaleX = 0f
                scaleY = 0f
            }

            // Each view gets its own spring system and spring, and the view's scale follows the
            // spring value, starting from 0 so the view stays hidden until its end value is set.
            val spring = SpringSystem.create().createSpring()
                    .setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(10.0, 4.0))
            spring.addListener(object : SimpleSpringListener() {
                override fun onSpringUpdate(spring: Spring) {
                    super.onSpringUpdate(spring)
                    val scale = spring.currentValue.toFloat()
                    view.scaleX = scale
                    view.scaleY = scale
                }
            })
            listSprings.add(spring)
            listImageViews.add(view)
            addView(view, FrameLayout.LayoutParams(item.size, item.size))
        }
    }

    private var animateJob: Job? = null
    private fun animateImageViews() {
        // Runs on the UI thread and sets each spring's target to 1 in list order with 100 ms
        // between them, so the four views start growing at 0, 100, 200 and 300 ms; the job is kept
        // so destroy can cancel it.
        animateJob = launch(UI) {
            listSprings.forEach { spring ->
                spring.endValue = 1.0
                delay(100)
            }
        }
    }

    /**
     * Set by callers; it is checked at the end of each loading cycle and on each draw, so the ring
     * expansion starts at the end of the cycle that is running when it turns true.
     */
    var isLoaded = false

    internal fun animateLoadingCircle() {
        valueAnimatorLoading = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 800
            removeAllUpdateListeners()
            removeAllListeners()
            addUpdateListener {
                val value = it.animatedValue as Float
                // Goes linearly from just inside the central border to 1.5 times baseRadius while
                // the alpha falls from 255 to 0. With a 1080 px screen and a 24 px border, 216 -
                // 26.4 = 189.6 grows to 540.
                loadingRadius = centerRadius - (borderWidthPx * 1.1f) + ((baseRadius * 1.5f) - (centerRadius - (borderWidthPx * 1.1f))) * value
                paintLoading.alpha = (255 - (value * 255)).toInt()
                invalidate()
            }
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Each finished cycle starts either the next cycle or, once loaded, the ring
                    // expansion, so exactly one of the two follows.
                    if (isLoaded) {
                        animateCircles()
                    } else {
                        animateLoadingCircle()
                    }
                }
            })
        }
        valueAnimatorLoading?.start()
    }

    internal fun animateCircles() {
        // Grows the ring radius from 0 to baseRadius over one second, slowing toward the end.
        valueAnimator = ValueAnimator.ofFloat(0f, baseRadius).apply {
            interpolator = DecelerateInterpolator()
            duration = 1000
            addUpdateListener {
                currentCircleRadius = it.animatedValue as Float
                invalidate()
            }
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    animationCircleEnd()
                    animateImageViews()
                }
            })
        }
        valueAnimator?.start()
    }

    fun destroy() {
        // Without these listeners, springs that are still moving no longer change the views'
        // scale.
        listSprings.forEach { it.removeAllListeners() }
        animateJob?.cancel()
        // The listeners go first: a cancel ends the animation, and their end would start the next.
        valueAnimatorLoading?.removeAllUpdateListeners()
        valueAnimatorLoading?.removeAllListeners()
        valueAnimator?.removeAllUpdateListeners()
        valueAnimator?.removeAllListeners()
        valueAnimatorLoading?.cancel()
        valueAnimator?.cancel()
    }

    fun animateToTop() {
        // Slides the whole view up by a quarter of the screen height from where it is now, over
        // 500 ms; this animator is not stored, so destroy does not stop it.
        ValueAnimator.ofFloat(y, y - PixelUtil.getScreenHeight(context) / 4).apply {
            duration = 500
            addUpdateListener {
                y = it.animatedValue as Float
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn on every frame, even after the loop stops; its last frame leaves the alpha at 0,
        // so by then it no longer shows.
        drawLoadingCircle(canvas)
        if (isLoaded) {
            drawCircles(canvas)
        }
    }

    private fun drawLoadingCircle(canvas: Canvas) {
        val cx = canvas.width / 2f
        val cy = canvas.height / 2f
        canvas.drawCircle(cx, cy, loadingRadius, paintLoading)
    }

    private fun drawCircles(canvas: Canvas) {
        // Three rings at radius r, 1.5r and 2r with alpha 102, 77 and 52; with r = 360 the radii
        // are 360, 540 and 720.
        for (i in 0..2) {
            paint.alpha = 102 - i * 25
            val cx = canvas.width / 2f
            val cy = canvas.height / 2f
            val delta = i * currentCircleRadius * 0.5f
            val radius = currentCircleRadius + delta
            canvas.drawCircle(cx, cy, radius, paint)
        }
    }

    /**
     * Empty bodies let the listeners above override only onAnimationEnd.
     */
    abstract inner class SimpleAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator?) {}

        override fun onAnimationEnd(animation: Animator?) {}

        override fun onAnimationRepeat(animation: Animator?) {}

        override fun onAnimationStart(animation: Animator?) {}
    }
}
