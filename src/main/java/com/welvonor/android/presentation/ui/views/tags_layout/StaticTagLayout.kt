/*
 * Turns a list of Tag items into wrapping rows of StaticTag objects, draws them and toggles them
 * on tap. Assigning list resets the placement cursor and requests a new measure. onMeasure then
 * maps each tag once through mapToStaticTag, which places tags left to right and wraps when a tag
 * would overflow; the resulting row count fixes the view's height. A GestureDetector hit-tests
 * taps against each tag's background and reports the Tag id through click.
 */
package com.welvonor.android.presentation.ui.views.tags_layout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.vallenix.android.presentation.utils.PixelUtil
import com.welvonor.android.R

class StaticTagLayout @JvmOverloads constructor(context : Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

	/**
	 * Placement advances lastX, lastY and linesCount, so mapping again on every measure pass would
	 * keep adding rows.
	 */
	private var wasMeasured = false

	private var tagHeight: Int = PixelUtil.dpToPx(context, 38)
	private var tagMargin: Int = PixelUtil.dpToPx(context, 8)
	private var tagPadding: Int = PixelUtil.dpToPx(context, 12)
	private var iconSize: Int = PixelUtil.dpToPx(context, 20)

	private var colorSelected = Color.parseColor("#55c1ff")
	private var colorNormal = Color.parseColor("#ffffff")
	private var colorTextSelected = ContextCompat.getColor(context, R.color.textColor1)
	private var colorTextNormal = colorNormal

	private val textPaint: TextPaint by lazy {
		val paint = TextPaint().apply {
			typeface = ResourcesCompat.getFont(context, R.font.roboto)
			textSize = resources.getDimension(R.dimen.text14)
			isAntiAlias = true
			isFilterBitmap = true
			color = ContextCompat.getColor(context, R.color.textColor1)
		}
		paint

	}

	private val paint: Paint by lazy {
		val paint = Paint().apply {
			style = Paint.Style.FILL
			isAntiAlias = true
			isFilterBitmap = true
			color = ContextCompat.getColor(context, R.color.textColor1)
		}
		paint

	}

	private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())
	/**
	 * lastX is the right edge of the last placed tag, and -1 means no tag has been placed yet.
	 */
	var lastX = -1f
	var lastY = -1f
	var linesCount = 1

	var isTagClickable = true

	var list : List<Tag> = ArrayList()
		set(value) {
			lastX = -1f
			lastY = -1f
			linesCount = 1
			field = value
			// Before the first layout the width is 0 and the first measure maps the tags anyway,
			// so only a laid-out view needs wasMeasured cleared.
			if (width > 0) {
				wasMeasured = false
				requestLayout()
			}
			invalidate()
		}

	private var listStaticTags : List<StaticTag> = ArrayList()

	var click: (Int) -> Unit = {}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		if (!wasMeasured) {
			// Tags are placed within the measured width minus this view's own left and right
			// margins.
			listStaticTags = list.map {
				mapToStaticTag(MeasureSpec.getSize(widthMeasureSpec) - ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
					?: 0) - ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
					?: 0), it)
			}
			wasMeasured = true
		}
		// The height is forced to fit the rows exactly: 3 rows of 38 px with 8 px gaps give 3*38 +
		// 2*8 = 130 px.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(linesCount*tagHeight + (linesCount-1)*tagMargin, MeasureSpec.EXACTLY))
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)

		if(list.isNotEmpty()) {
			listStaticTags.forEach {
				it.draw(canvas)
			}

			invalidate()
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event : MotionEvent) : Boolean {
		gestureDetector.onTouchEvent(event)
		// Every event still reaches the detector, and returning false stops later events of the
		// gesture from arriving.
		return isTagClickable
	}

	private fun mapToStaticTag(width : Int, tag: Tag): StaticTag {
		val textWidth = textPaint.measureText(tag.text)
		// For example, 12 + 20 + 8 + 50 + 12 = 102 for 50 px of text with an icon.
		val tagWidth = if (tag.icon != 0)
			tagPadding + iconSize + tagMargin + textWidth + tagPadding
		else
			tagPadding + textWidth + tagPadding

		val x: Float
		val y: Float
		// With lastX 200, margin 8, tag width 102 and width 300, the sum 310 exceeds 300, so the
		// tag starts a new row at x 0.
		if(lastX != -1f && lastX + tagMargin + tagWidth <= width) {
			x = lastX + tagMargin
			y = lastY
		} else if (lastX != -1f) {
			x = 0f
			y = lastY + tagHeight + tagMargin
			linesCount += 1
		} else {
			x = 0f
			y = 0f
		}

		lastX = x + tagWidth
		lastY = y

		val textX = if (tag.icon != 0)
			x + tagPadding + iconSize + tagMargin
		else x + tagPadding

		val drawable = if (tag.icon != 0) {
			VectorDrawableCompat.create(resources, tag.icon, null)?.let {
				DrawableCompat.setTint(it, Color.WHITE.and(0xFFFFFFFF.toInt()))
				// The icon is iconSize square, inset by tagPadding and centred on the tag's
				// vertical midpoint.
				it.setBounds((x).toInt() + tagPadding, (y.toInt() + tagHeight/2) - iconSize/2, (x).toInt() + tagPadding + iconSize,
					(y.toInt() + tagHeight/2) + iconSize/2)
				it
			}
		} else null

		// Selection starts from Tag.enabled. Taps change only the StaticTag, so a new list
		// assignment rebuilds selection from the Tag values.
		return StaticTag(tag.text, drawable, x, y, textX, tagHeight.toFloat(), tagWidth, tag.enabled,
			textPaint, paint, colorNormal, colorSelected, colorTextNormal, colorTextSelected)
	}

	inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

		override fun onSingleTapUp(e: MotionEvent): Boolean {
			// map keeps order, so an index into listStaticTags also picks the matching entry in
			// list.
			for((index, element) in this@StaticTagLayout.listStaticTags.withIndex()) {
				// toggle the tapped tag and report its id
				if (element.rectBg.contains(e.x, e.y) && element.isSelected != !element.isSelected) {
					element.isSelected = !element.isSelected
					click(this@StaticTagLayout.list[index].id)
					invalidate()
				}
			}
			return true
		}
	}
}
