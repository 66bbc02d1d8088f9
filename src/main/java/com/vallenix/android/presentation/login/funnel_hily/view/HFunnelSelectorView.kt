/*
 * A selectable card: initViews adds a label and a hidden check icon once from a SelectorViewModel
 * and stores its payload, while toggle, expand and collapse flip the choosed flag. The label's
 * laid-out bounds become maskRect, over which onDraw paints a filled rectangle and a circle. Two
 * ValueAnimators share the radius and the paint alphas. The forward one fades the rectangle out
 * while the circle grows from half the label width to the view's diagonal. The reverse one shrinks
 * the circle to zero and brings the rectangle back.
 */
package com.vallenix.android.presentation.login.funnel_hily.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.GravityInt
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat

import com.vallenix.android.R
import com.vallenix.android.presentation.utils.PixelUtil

import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class HFunnelSelectorView : FrameLayout
{
	// initViews reads textRes, textGravity and payload from this model.
	class SelectorViewModel(
		@StringRes val textRes: Int,
		@DrawableRes val resImage: Int,
		val payload: Any,
		@GravityInt var textGravity: Int = Gravity.BOTTOM,
		val action: () -> Unit)

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
	{
		/**
		 * FrameLayout skips onDraw by default, so clearing this flag lets the rectangle and circle
		 * be painted.
		 */
		setWillNotDraw(false)
	}

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context) : this(context, null, 0)

	// Margin in dp, converted to pixels through PixelUtil for both the label and the check icon.
	private val marginDP = 12

	// Set by initViews so that its children are added at most once.
	var inited = false
	// True while expanded; expand and collapse check it to ignore repeated calls.
	var choosed = false

	var payload : Any? = null

	private var textView : TextView? = null
	private var maskRect : Rect? = null //Вью-область, относительно которой отрисовывать затемнение и круг.

	private var imageViewCheck : ImageView? = null
	private var radius = 0.0f

	// Diagonal of this view, so a circle centred on the label can grow to cover it. Being lazy, it
	// is fixed by the size at the first animation frame; for example, a 300 by 400 view gives 500.
	private val radiusCircleEnd : Float by lazy {
		sqrt(height.toDouble().pow(2) + width.toDouble().pow(2)).toFloat()
	}

	// Half the label rect width; if maskRect is still null on first read, this stays 0 for good.
	private val radiusStart : Float by lazy {
		(maskRect?.width() ?: 0) / 2.0f
	}

	private val animator : ValueAnimator

	private val animatorReverse : ValueAnimator

	// Circle paint; only the forward animator raises its alpha, so after a collapse the shrinking
	// circle keeps the last alpha it reached.
	private val paint by lazy {
		Paint().apply {
			color = Color.parseColor("#8b4aff")
			style = Paint.Style.FILL
			isAntiAlias = true
		}
	}

	// Rectangle paint; parseColor with six hex digits gives full alpha, so the label rect shows
	// before any animation runs.
	private val paintRect by lazy {
		Paint().apply {
			color = Color.parseColor("#8b4aff")
			style = Paint.Style.FILL
			isAntiAlias = true
		}
	}

	init
	{
		animator = ValueAnimator.ofFloat(0f, 1f).apply {
			interpolator = AccelerateDecelerateInterpolator()
			duration = 500L

			addUpdateListener {
				val value = it.animatedValue as Float
				// Circle alpha climbs linearly from 0 to 133 over the run.
				paint.alpha = (133 * value).toInt()
				// Rectangle alpha drops by 637.5 per unit and is gone by value 0.4; for example,
				// at 0.2 it is 255 - 127.5, truncated to 127.
				paintRect.alpha = max(255f - 255f * value * 2.5f, 0f).toInt()
				// Radius interpolates from radiusStart at 0 to the view diagonal at 1.
				radius = radiusStart + (radiusCircleEnd - radiusStart) * value
				invalidate()
			}
		}

		animatorReverse = ValueAnimator.ofFloat(1f, 0f).apply {
			interpolator = DecelerateInterpolator()
			duration = 500L

			addUpdateListener {
				val value = it.animatedValue as Float
				// Value runs from 1 down to 0, so the rectangle stays invisible until value falls
				// below 0.5 and is fully opaque again at 0.
				paintRect.alpha = max(255f - 255f * value * 2f, 0f).toInt()
				// Radius shrinks from the diagonal straight to 0, not back to radiusStart.
				radius = radiusCircleEnd * value
				invalidate()
			}
		}
	}

	// onDraw runs before the children are dispatched, so the rectangle and circle sit beneath the
	// label and check icon.
	override fun onDraw(canvas: Canvas)
	{
		super.onDraw(canvas)
		maskRect?.let { rect ->
			canvas.drawRect(rect, paintRect)

			val rectW = rect.width()
			val rectH = rect.height()
			// Guards only the circle; the rectangle is drawn regardless.
			if(rect.height() > 0 && rect.width() > 0)
				canvas.drawCircle(rect.left + rectW / 2.0f, rect.top + rectH / 2.0f, radius, paint)
		}
	}

	// Does nothing after the first call; the label string is resolved from its resource here.
	fun initViews(selectorViewModel : SelectorViewModel)
	{
		if(!inited)
		{
			inited = true
			val gravityText = selectorViewModel.textGravity
			val textRes = context.getString(selectorViewModel.textRes)
			initTextView(gravityText, textRes)
			initCheckIconView()
			payload = selectorViewModel.payload
		}
	}

	fun toggle()
	{
		if(!choosed) expand()
		else collapse()
	}

	fun expand()
	{
		// Cancels the reverse animator first so the two never write radius together.
		// animateCheckView runs before choosed flips, which selects its show branch.
		if(!choosed)
		{
			animatorReverse.cancel()
			animator.start()
			animateCheckView()
			choosed = true
		}
	}

	fun collapse()
	{
		// Mirrors expand: animateCheckView sees choosed still true and picks the hide branch.
		if(choosed)
		{
			animator.cancel()
			animatorReverse.start()
			animateCheckView()
			choosed = false
		}
	}

	@SuppressLint("InflateParams")
	private fun initTextView(gravityText : Int, text : String)
	{
		// Inflated without a parent, so its layout params come from the addView call below.
		textView = LayoutInflater.from(context).inflate(R.layout.tv_hfunnel_selector, null, false) as TextView
		textView?.let {
			// Before its first layout the label has no bounds, so a one-shot listener captures
			// them afterwards.
			if(!ViewCompat.isLaidOut(it) || it.isLayoutRequested) {
				it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
					override fun onLayoutChange(
							view: View,
							left: Int, top: Int, right: Int, bottom: Int,
							oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
					) {
						// Removed at once, so only the first layout sets maskRect; later moves or
						// resizes leave it unchanged.
						view.removeOnLayoutChangeListener(this)
						if ((view as TextView).text.isNotEmpty() && view.height > 0 && view.width > 0) {
							// Child coordinates are relative to this FrameLayout, the same space
							// onDraw draws in.
							maskRect = Rect(view.left, view.top, view.right, view.bottom)
							Log.i(
									"RECT",
									"${view.left}   ${view.top}   ${view.right}   ${view.bottom}"
							)
							invalidate()
						}
					}
				})
			}
			else
			{
				if (it.text.isNotEmpty() && it.height > 0 && it.width > 0)
				{
					maskRect = Rect(it.left, it.top, it.right, it.bottom)
					Log.i(
							"RECT",
							"${it.left}   ${it.top}   ${it.right}   ${it.bottom}"
					)
					invalidate()
				}
			}
		}

		addView(textView,FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT).apply {
					// The start margin applies only for bottom gravity; the bottom margin always
					// applies.
					setMargins(if(gravityText == Gravity.BOTTOM) PixelUtil.dpToPx(context, marginDP) else 0,
							0,
							0,
							PixelUtil.dpToPx(context, marginDP))
					gravity = gravityText
		})

		// Set after addView, so the text is already present when the layout listener checks it.
		textView?.text = text
	}

	private fun initCheckIconView()
	{
		imageViewCheck = ImageView(context).also {
			// Hidden at scale 0 until animateCheckView grows it.
			it.scaleX = 0.0f
			it.scaleY = 0.0f
			it.setImageResource(R.drawable.ic_check_h_funnel)
		}
		addView(imageViewCheck,FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT).apply {
			setMargins(0,
					PixelUtil.dpToPx(context, marginDP),
					PixelUtil.dpToPx(context, marginDP),
					0)
			gravity = Gravity.END
		})
	}

	// Reads choosed before the caller flips it. When not yet chosen, the icon grows to 1 after a
	// 400 ms delay, 400 ms into the 500 ms circle animation; otherwise it shrinks to 0 at once.
	private fun animateCheckView()
	{
		imageViewCheck?.let {
			val intepolater = if(!choosed) DecelerateInterpolator() else AccelerateInterpolator()
			val scaleValue = if(!choosed) 1.0f else 0.0f
			val delay = if(!choosed) 400L else 0L
			it.animate().setStartDelay(delay).setDuration(150L).scaleX(scaleValue).scaleY(scaleValue).setInterpolator(intepolater).start()
		}
	}
}
