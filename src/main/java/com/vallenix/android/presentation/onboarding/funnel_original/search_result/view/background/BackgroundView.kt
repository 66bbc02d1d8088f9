/*
 * Shows a gradient background that can cross-fade to a second gradient, with a text block holding
 * a counter and a button that starts below the bottom edge. Both children are inflated in the
 * constructor but added only on the first global layout, because their positions come from this
 * view's height. animateTextViewCounter starts a chain: the counter counts up while the block
 * fades in, then the block slides up and the background cross-fades, and after the slide the
 * button rises into view. destroy cancels whichever of the four animators exist and clears their
 * listeners.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.search_result.view.background

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.vallenix.android.R

class BackgroundView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        // Inflated with no parent, so the XML root's layout params are not applied; addTextsLayout
        // and addButton supply explicit FrameLayout params when the views are attached.
        button = LayoutInflater.from(context).inflate(R.layout.layout_button, null) as Button
        layoutTexts = LayoutInflater.from(context)
            .inflate(R.layout.layout_texts_search_result, null) as LinearLayout
        // Two layers: startTransition fades from the first gradient to the second, and the first
        // is what shows until then.
        transitionDrawable = TransitionDrawable(
            arrayOf(
                ContextCompat.getDrawable(context, R.drawable.gradient_search_result),
                ContextCompat.getDrawable(context, R.drawable.gradient_search_result_2)
            )
        )
        this.background = transitionDrawable
        // Height is zero until layout, so the children are positioned here; the listener removes
        // itself first so they are added only once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                addTextsLayout()
                addButton()
            }
        })
    }

    private val transitionDrawable: TransitionDrawable
    private val layoutTexts: LinearLayout
    private val button: Button

    fun animateBackground() {
        // Cross-fade over 500 ms; besides public callers, the counter's end listener calls this.
        transitionDrawable.startTransition(500)
    }

    /**
     * Runs once the counter animation ends, before the slide-up and background transition start.
     */
    var animationCounterEnd: () -> Unit = {}
    private var animatorButton: ValueAnimator? = null
    /**
     * Called from the button's click listener; the default does nothing.
     */
    var click: () -> Unit = {}
    var text = ""
        set(value) {
            field = value
            // Works before the first layout, since layoutTexts is inflated in the constructor even
            // though it is not yet attached.
            layoutTexts.findViewById<TextView>(R.id.text).text = value
        }
    private var animatorTextCount: ValueAnimator? = null
    private var animatorTextCountY: ValueAnimator? = null
    private var animatorTextCountAlpha: ValueAnimator? = null

    private fun addTextsLayout() {
        // Places the block's top at four fifths of the height, e.g. height 1000 gives y = 800.
        layoutTexts.y = (height - height / 5f)
        addView(
            layoutTexts, FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
        )
    }

    private fun addButton() {
        button.apply {
            this.gravity = Gravity.CENTER
            // Starts below the bottom edge of this view
            y = this@BackgroundView.height + resources.getDimensionPixelSize(R.dimen.button_size) * 2f
            text = context.getString(R.string.onboarding_search_result_button)
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    click()
                }
            })
        }
        addView(
            button,
            FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.button_size)
            ).apply {
                // Only horizontal margins; the vertical position comes from y, set above and later
                // animated.
                setMargins(resources.getDimensionPixelSize(R.dimen.margin24), 0, resources.getDimensionPixelSize(R.dimen.margin24), 0)
            }
        )
    }

    /**
     * Starts two animators together: the count-up over 800 ms and a 300 ms fade-in of the whole
     * text block. For count 5 the text steps 0, 1 … 5; for 0 it just shows 0.
     */
    fun animateTextViewCounter(count: Int) {
        layoutTexts.findViewById<TextView>(R.id.counter).apply {
            animatorTextCount = ValueAnimator.ofInt(0, count).apply {
                duration = 800
                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animator: ValueAnimator) {
                        // animatedValue is an Int here because the animator was built with ofInt.
                        text = (animator.animatedValue as Int).toString()
                    }
                })
                start()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}

                    // Order of follow-ups: notify the caller, slide the text block up, and
                    // cross-fade the background at the same time.
                    override fun onAnimationEnd(animation: Animator?) {
                        animationCounterEnd()
                        animateCounterToTop()
                        animateBackground()
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {}
                })
            }
            animatorTextCountAlpha = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animator: ValueAnimator) {
                        // The fade covers the whole block, not just the counter, and ends well
                        // before the 800 ms count.
                        layoutTexts.alpha = animator.animatedValue as Float
                    }
                })
                start()
            }
        }
    }



    /**
     * Slides from the button's current y, so it works from the off-screen start or a partly moved
     * position. With height 1000 and button_size 100, the start is 1200 and the target 850,
     * leaving the bottom at 950.
     */
    fun animateButtonToTop() {
        animatorButton = ValueAnimator.ofFloat(
            button.y,
            height - resources.getDimensionPixelSize(R.dimen.button_size) * 1.5f
        ).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = 300
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animator: ValueAnimator) {
                    button.y = animator.animatedValue as Float
                }
            })
            start()
        }
    }

    /**
     * Moves the block from its current y to two thirds of the height, e.g. from 800 to about 666.7
     * when height is 1000; the button animation starts only when this ends.
     */
    private fun animateCounterToTop() {
        animatorTextCountY =
            ValueAnimator.ofFloat(layoutTexts.y, height - height / 3f).apply {
                duration = 500
                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animator: ValueAnimator) {
                        layoutTexts.y = animator.animatedValue as Float
                    }
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {
                        animateButtonToTop()
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {}
                })
                start()
            }
    }

    /**
     * Each animator is null until its animation has been started, so the safe calls skip any that
     * never ran.
     */
    fun destroy() {
        animatorButton?.cancel()
        animatorButton?.removeAllUpdateListeners()
        animatorButton?.removeAllListeners()

        animatorTextCountY?.cancel()
        animatorTextCountY?.removeAllUpdateListeners()
        animatorTextCountY?.removeAllListeners()

        animatorTextCountAlpha?.cancel()
        animatorTextCountAlpha?.removeAllUpdateListeners()
        animatorTextCountAlpha?.removeAllListeners()

        animatorTextCount?.cancel()
        animatorTextCount?.removeAllUpdateListeners()
        animatorTextCount?.removeAllListeners()
    }
}
