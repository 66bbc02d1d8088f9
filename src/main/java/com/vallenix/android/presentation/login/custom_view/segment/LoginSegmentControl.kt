/*
 * A two-option toggle for the login screen: a horizontal LinearLayout holding two equal-width
 * TextViews, drawn over a rounded background with a white rounded highlight covering one half.
 * Taps on a text view, horizontal flings and every layout pass all go through animateAnimated,
 * which animates a single 0 to 1 value. That value moves the highlight rectangle and blends both
 * text colors on each frame. The value is kept in animatedValue between runs, so a new animation
 * starts from wherever the last one stopped. The selected field records the target side, and
 * onSelect reports only taps.
 */
package com.vallenix.android.presentation.login.custom_view.segment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.vallenix.android.R
import com.vallenix.android.presentation.utils.extension.CommonUtils
import com.vallenix.android.presentation.utils.extension.ViewsUtils

class LoginSegmentControl : LinearLayout {
    private var animator: ValueAnimator? = null
    /**
     * Sized from width and height the first time it is read, which is after layout, from onDraw.
     */
    private val rectBackground: RectF by lazy { RectF(0f, 0f, width.toFloat(), height.toFloat()) }
    private val paintBackground: Paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.colorBackgroundSegment)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }
    /**
     * 0 puts the highlight on the left half and 1 on the right half.
     */
    private var animatedValue = 0f
    /**
     * Starts covering the left half; the animator's update listener rewrites left and right.
     */
    private val rectAnimated: RectF by lazy {
        RectF(
            0f,
            0f,
            width / 2f,
            height.toFloat()
        )
    }
    private val paintAnimated: Paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.colorWhite)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    private val attrs: AttributeSet?
    private var leftText = ""
    private var rightText = ""
    private var leftTextColor = 0
    private var rightTextColor = 0
    private var unselectedTextColor = 0
    /**
     * Each pair holds the selected color first and the unselected color second.
     */
    private var textColorPairLeft: Pair<Int, Int>
    private var textColorPairRight: Pair<Int, Int>
    private var leftStart = false
    private val radius: Float
    private lateinit var textViewLeft: TextView
    private lateinit var textViewRight: TextView

    /**
     * Receives the id of the tapped text view; flings and layout passes do not call it.
     */
    var onSelect: (Int) -> Unit = {}
    /**
     * Holds R.id.leftText or R.id.rightText and is updated when an animation starts, not when it
     * ends.
     */
    var selected = R.id.leftText

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Sending child touches to the same detector lets a fling that starts on a TextView still
        // reach this view.
        return gestureDetector.onTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Runs on every layout pass and snaps the highlight to the selected side with zero
        // duration, so the current selection is kept.
        animateAnimated(selected == R.id.leftText, true)

    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        // A fling to the left selects the left segment, otherwise the right one
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A negative velocityX is a leftward fling, so reverse is true and the highlight
            // slides to 0, the left side.
            animateAnimated(velocityX < 0, false)
            return true
        }
    }

    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // These defaults give every property a value before setUpAttrs replaces them with the XML
        // values.
        this.attrs = attrs
        leftText = ""
        rightText = ""
        leftTextColor = ContextCompat.getColor(context, R.color.colorSegmentLeft)
        rightTextColor = ContextCompat.getColor(context, R.color.colorSegmentRight)
        unselectedTextColor = ContextCompat.getColor(context, R.color.textColorUnselected)
        textColorPairLeft = Pair(leftTextColor, unselectedTextColor)
        textColorPairRight = Pair(rightTextColor, unselectedTextColor)
        leftStart = true

        radius = resources.getDimension(R.dimen.corner)
        // A LinearLayout without a background skips onDraw unless this flag is cleared, so the
        // highlight would not be drawn.
        setWillNotDraw(false)
        setUpAttrs()
        selected = if (leftStart) R.id.leftText else R.id.rightText
        // The text views are added only after setUpAttrs, so they get the texts and colors from
        // XML.
        addViews()
    }

    private fun addViews() {
        textViewLeft = addTextView(R.id.leftText, leftText, textColorPairLeft)
        textViewRight = addTextView(R.id.rightText, rightText, textColorPairRight)
    }

    @SuppressLint("NewApi")
    private fun addTextView(id: Int, text: String, textColorPair: Pair<Int, Int>): TextView {
        val textView = TextView(context)
        if (!CommonUtils.checkSdkVersion(Build.VERSION_CODES.M)) {
            textView.setTextAppearance(R.style.Body2)
        } else {
            textView.setTextAppearance(textView.context, R.style.Body2)
        }
        // Both sides start in their selected color; the first layout pass then blends them to the
        // current position.
        textView.setTextColor(textColorPair.first)
        textView.id = id
        textView.text = text
        textView.gravity = android.view.Gravity.CENTER
        textView.setOnClickListener { click(it) }
        // A width of 0 with weight 1 splits the row evenly between the two text views.
        val layoutParamsLeft = LayoutParams(
            0,
            LayoutParams.MATCH_PARENT)
        layoutParamsLeft.weight = 1f
        addView(textView, layoutParamsLeft)
        return textView
    }

    private val click: (View) -> Unit = { v ->
        when (v.id) {
            R.id.leftText -> animateAnimated(true, false)
            R.id.rightText -> animateAnimated(false, false)
        }
        onSelect(v.id)
    }

    private fun setUpAttrs() {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.LoginSegmentControl, 0, 0)
        try {
            leftText = a.getString(R.styleable.LoginSegmentControl_leftText) ?: ""
            rightText = a.getString(R.styleable.LoginSegmentControl_rightText) ?: ""
            leftStart = a.getBoolean(R.styleable.LoginSegmentControl_leftStart, true)
            leftTextColor = a.getColor(R.styleable.LoginSegmentControl_leftTextColor,
                ContextCompat.getColor(context, R.color.colorSegmentLeft))
            rightTextColor = a.getColor(R.styleable.LoginSegmentControl_rightTextColor,
                ContextCompat.getColor(context, R.color.colorSegmentRight))
            unselectedTextColor = a.getColor(R.styleable.LoginSegmentControl_unselectedTextColor,
                ContextCompat.getColor(context, R.color.textColorUnselected))
        } finally {
            // Recycling in finally returns the typed array even if reading an attribute throws.
            a.recycle()
        }
        textColorPairLeft = Pair(leftTextColor, unselectedTextColor)
        textColorPairRight = Pair(rightTextColor, unselectedTextColor)
    }

    /**
     * reverse true slides to the left (0) and false to the right (1); immediately sets a zero
     * duration so the move jumps straight to the end.
     */
    fun animateAnimated(reverse: Boolean, immediately: Boolean) {
        // Canceling first keeps two animators from writing animatedValue at the same time.
        animator?.cancel()
        animator = if (!reverse) {
            ValueAnimator.ofFloat(animatedValue, 1f)
        } else {
            ValueAnimator.ofFloat(animatedValue, 0f)
        }
        animator?.duration = if (immediately) 0L else 200L
        // Slides the highlighted half between the left (0) and right (1) positions
        animator?.addUpdateListener { animation ->
            animatedValue = animation.animatedValue as Float
            // Example: a width of 400 and a value of 0.5 give left 100 and right 300. width / 2 is
            // integer division, so a width of 401 uses 200.
            rectAnimated.left = (width / 2 * animatedValue)
            rectAnimated.right = (width / 2) + (width / 2) * animatedValue
            animateTextViewColors(animatedValue)
            invalidate()
        }
        selected = if (!reverse) R.id.rightText else R.id.leftText
        animator?.start()
    }

    private fun animateTextViewColors(value: Float) {
        ViewsUtils.evaluateTextColor(textViewLeft, value, textColorPairLeft.first, textColorPairLeft.second)
        // The right pair is passed in reverse order, so the two views blend in opposite directions
        // as the value goes from 0 to 1.
        ViewsUtils.evaluateTextColor(textViewRight, value, textColorPairRight.second, textColorPairRight.first)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // save and restore keep this drawing from changing the canvas state that the children are
        // drawn with.
        canvas.save()
        drawBackground(canvas)
        drawAnimated(canvas)
        canvas.restore()
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.drawRoundRect(
            rectBackground,
            radius,
            radius,
            paintBackground
        )
    }

    private fun drawAnimated(canvas: Canvas) {
        canvas.drawRoundRect(
            rectAnimated,
            radius,
            radius,
            paintAnimated
        )
    }
}
