/*
 * A card view that the user drags and flings off screen, with two Rebound springs holding its x
 * and y positions. Touch input changes the springs' values, each spring update sets posX or posY,
 * and these move the view and derive centerX and centerY. From centerX the card reports swipe
 * progress through anim and tilts itself, and from centerY it refreshes scale and alpha by stack
 * position. A release near the middle springs the card back to its rest position, which is
 * captured at first layout; otherwise two 300 ms animators carry it off screen and then call
 * swipe. destroy cancels the animators and releases the springs.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.view.card_swipe

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallenix.android.R
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringListener
import com.facebook.rebound.SpringSystem
import kotlin.properties.Delegates

class CardSwipeItemView @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), SpringListener {
    private var startX = 0f
    private var startY = 0f
    private var isStartXSet = false
    private var isStartYSet = false
    private var swipeDiff = 0f
    /**
     * Vertical step between stacked cards, halved in getYCardOffset.
     */
    private val marginPx = resources.getDimensionPixelSize(R.dimen.margin24)

    private var isTouched = false

    var extraPaddingWidth: Float = 0f

    private var valueAnimatorX: ValueAnimator? = null
    private var valueAnimatorY: ValueAnimator? = null
    /**
     * During a drag currentValue is written directly, and the spring's physics only take over once
     * endValue is set on release or by setInitialCoords.
     */
    private var springX: Spring = SpringSystem.create().createSpring()
            .setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(12.0, 4.0))
            .addListener(this)
    private var springY: Spring = SpringSystem.create().createSpring()
            .setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(12.0, 4.0))
            .addListener(this)
    /**
     * Stack depth, with 0 for the top card; only depth 0 reports progress, handles touch and
     * intercepts.
     */
    private var currentPos: Int = 0
    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())
    private val gestureTapDetector: GestureDetector = GestureDetector(context, ScrollGestureListener())

    /**
     * Receives the side, the signed progress from swipeDiff and whether a finger is down.
     */
    var anim: (Direction, Float, Boolean) -> Unit = { _, _, _ -> }
    var swipe: (Direction) -> Unit = {}

    /**
     * Set and cleared by the X animator's listener; it blocks rewind and touch handling while a
     * swipe plays.
     */
    private var isAnimating: Boolean = false
    var adapterPos: Int = 0

    /**
     * Read at the first layout; if it is non-null the card starts off screen on that side and
     * springs in.
     */
    var initialDirection : Direction? = null

    init {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    private fun setStartX(startX: Float){
        // Only the first layout coordinate becomes the rest position that springs return to.
        if (!isStartXSet) {
            isStartXSet = true
            this.startX = startX
            springX.currentValue = startX.toDouble()
        }
    }

    private fun setStartY(startY: Float){
        if (!isStartYSet) {
            isStartYSet = true
            this.startY = startY
            springY.currentValue = startY.toDouble()
        }
    }

    fun addContent(content: View) {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Flies the card out to the given side, and is ignored while a swipe is already animating.
     */
    fun rewind(direction: Direction) {
        if (!isAnimating) {
            animateSwipe(direction)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var isTouchDisallowed = false
        // A fling that the detector consumes has already started animateSwipe, so manual dragging
        // is skipped.
        if (!gestureDetector.onTouchEvent(event)) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouched = true
                    downX = event.rawX
                    downY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // A move can arrive without a prior down when onInterceptTouchEvent took the
                    // gesture from a child, so the first move only records the anchor.
                    if (!isTouched) {
                        isTouched = true
                        downX = event.rawX
                        downY = event.rawY
                    } else {
                        // Raw screen coordinates keep the delta unaffected by the card's own
                        // translation and rotation.
                        springX.currentValue = springX.currentValue - (downX - event.rawX)
                        springY.currentValue = springY.currentValue - (downY - event.rawY)
                        downX = event.rawX
                        downY = event.rawY
                    }
                }
                MotionEvent.ACTION_UP -> {
                    isTouched = false
                    // swipeDiff stays within ±1 while the card's center is inside the parent, so
                    // the card snaps back unless its center was dragged past a side edge.
                    if (Math.abs(swipeDiff) < 1) {
                        springX.endValue = startX.toDouble()
                        springY.endValue = startY.toDouble()
                    } else {
                        animateSwipe()
                    }
                }
            }
        }
        // A false return on ACTION_DOWN means the view gets no further events from that gesture.
        if (isAnimating || currentPos != 0 || event.pointerCount > 1) {
            isTouchDisallowed = true
        }

        return !isTouchDisallowed
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Intercepts only once a scroll is detected, so taps still reach the child content.
        return gestureTapDetector.onTouchEvent(ev) && !isAnimating && currentPos == 0 && ev.pointerCount <= 1
    }

    /**
     * Example: with a parent 1000 wide and centerX 1100, diff is 600 and swipeDiff is 1.2, so the
     * card reports RIGHT and rotates 18 degrees.
     */
    private var centerX: Float by Delegates.observable(0f) { _, _, newValue ->
        if (parent != null) {
            val halfWidth = (parent as ViewGroup).width / 2f
            val diff = newValue - halfWidth
            val direction = if (diff > 0) Direction.RIGHT else Direction.LEFT
            swipeDiff = diff / halfWidth
            if (currentPos == 0) anim.invoke(direction, swipeDiff, isTouched)
            rotation = swipeDiff * 15
        }
    }

    /**
     * Any vertical move reapplies scale and alpha for the current depth.
     */
    private var centerY: Float by Delegates.observable(0f) { _, _, _ ->
        setScaleAlpha(currentPos)
    }

    private var posX by Delegates.observable(0f) { _, _, newValue ->
        x = newValue
        centerX = x + width / 2f
    }

    private var posY by Delegates.observable(0f) { _, _, newValue ->
        y = newValue - getYCardOffset()
        centerY = y + height / 2f
    }

    /**
     * Each depth step removes a third of the alpha and a tenth of the scale. Example: depth 1 with
     * animRatio 0.5 gives a ratio of 0.5, alpha of about 0.83 and scale 0.95, while depth 3
     * reaches alpha 0.
     */
    internal fun setScaleAlpha(pos: Int) {
        val transformRatio = pos.toFloat() - animRatio * 1
        alpha = 1 - 0.33333334F * transformRatio
        scaleX = 1 - 0.1f * transformRatio
        scaleY = 1 - 0.1f * (transformRatio)
    }

    var animRatio: Float = 0f
            set(value) {
                // Only the magnitude counts, clamped to 1, so either swipe side advances the lower
                // cards equally.
                field =  if(Math.abs(value) > 1) 1F else Math.abs(value)
                setScaleAlpha(currentPos)
                // Reassigning posY reruns its observer, which repositions y with the new offset
                // from getYCardOffset.
                if (value != 0f) posY = startY
            }

    private var downX = 0f
    private var downY = 0f

    /**
     * Places the card 1.5 parent widths beyond the chosen side and sets the rest x as the spring
     * target, so it slides in.
     */
    private fun setInitialCoords(direction: Direction?) {
        if (direction != null) {
            val mult: Double
            val width: Int
            if (direction == Direction.RIGHT) {
                mult = 1.5
                width = (parent as ViewGroup).width
            } else {
                mult = -1.5
                width = (parent as ViewGroup).width
            }
            springX.currentValue = width * mult
            springX.endValue = startX.toDouble()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The start setters ignore all calls after the first, so later layouts leave the rest
        // position fixed.
        if (changed){
            setStartX(x)
            setStartY(y)
            if (isStartXSet && isStartYSet) {
                setInitialCoords(initialDirection)
            }
        }
    }

    /**
     * Example: with count 3, position 2 becomes depth 0, the top card. Resetting animRatio also
     * reapplies scale and alpha.
     */
    fun setCurrentPosAndCount(pos: Int, count: Int) {
        currentPos = count - 1 - pos
        animRatio = 0f
    }

    var extraPaddingTop = 0f

    var extraPaddingBottom = 0f

    internal fun getYCardOffset() : Float{
        return ((height - height * scaleY) + (currentPos - animRatio) * marginPx) / 2 - extraPaddingTop + extraPaddingBottom
    }

    private fun animateSwipe(forceDirection: Direction? = null) {
        // Without a forced side, the side is the parent half that holds the card's center.
        val direction = forceDirection ?: if (centerX > (parent as ViewGroup).width / 2f) Direction.RIGHT else Direction.LEFT
        val neededPosX : Float

        if (direction == Direction.RIGHT){
            val width = (parent as ViewGroup).width
            neededPosX =  width *1.5f
        } else {
            val width = (parent as ViewGroup).width
            neededPosX = width * -1.5f
        }

        val neededPosY : Float
        // The card also leaves vertically, moving half a parent height toward whichever vertical
        // half holds its center.
        neededPosY = if (centerY > (parent as ViewGroup).height / 2f ){
            posY + (parent as ViewGroup).height*0.5f
        } else {
            posY - (parent as ViewGroup).height*0.5f
        }

        valueAnimatorX = ValueAnimator.ofFloat(posX, neededPosX)
        valueAnimatorX?.duration = 300
        // The animator writes each frame into the spring, so motion still flows through
        // onSpringUpdate into posX.
        valueAnimatorX?.addUpdateListener { animator -> springX.currentValue = (animator.animatedValue as Float).toDouble() }
        valueAnimatorX?.addListener(object: Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Only the X animator reports completion; the Y animator has the same duration.
            override fun onAnimationEnd(animation: Animator?) {
                isAnimating = false
                swipe(direction)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                isAnimating = true
            }
        })

        valueAnimatorY = ValueAnimator.ofFloat(posY, neededPosY)
        valueAnimatorY?.duration = 300
        valueAnimatorY?.addUpdateListener { animator -> springY.currentValue = (animator.animatedValue as Float).toDouble() }

        valueAnimatorX?.start()
        valueAnimatorY?.start()
    }

    // The card's height is 1.28 times its width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Example: with a width of 1000 and extraPaddingWidth 50, the card is measured at 900 by
        // 1152.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width - extraPaddingWidth.toInt()*2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((1.28*(width - extraPaddingWidth*2)).toInt(), View.MeasureSpec.EXACTLY))
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            // Fling velocity is in pixels per second, so a card 900 wide needs more than 300 px/s
            // horizontally to be thrown.
            return if (Math.abs(velocityX) > width / 3f) {
                animateSwipe()
                true
            } else {
                false
            }
        }
    }

    inner class ScrollGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            return true
        }
    }

    override fun onSpringActivate(spring: Spring?) {

    }

    override fun onSpringEndStateChange(spring: Spring?) {

    }

    override fun onSpringAtRest(spring: Spring?) {
    }

    override fun onSpringUpdate(spring: Spring) {
        // Both springs share this listener, so the instance check routes each update to its axis.
        if (spring == springX){
            posX = springX.currentValue.toFloat()
        } else if (spring == springY) {
            posY = springY.currentValue.toFloat()
        }
    }

    /**
     * Cancels both animators and strips their listeners, so a cancelled swipe does not call swipe
     * later, then destroys both springs.
     */
    fun destroy(){
        valueAnimatorX?.apply {
            cancel()
            removeAllUpdateListeners()
            removeAllListeners()
        }
        valueAnimatorY?.apply {
            cancel()
            removeAllUpdateListeners()
            removeAllListeners()
        }
        springY.apply {
            removeAllListeners()
            destroy()
        }
        springX.apply {
            removeAllListeners()
            destroy()
        }
    }
}
