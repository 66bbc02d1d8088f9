/*
 * Paints one tag from precomputed geometry: a rounded background, a vertically centred label and
 * an optional tinted icon. The paints are shared with other tags, so each step sets its colour
 * just before drawing.
 */
package com.welvonor.android.presentation.ui.views.tags_layout

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint

import androidx.core.graphics.drawable.DrawableCompat

class StaticTag(private val text: String, private val icon: Drawable?, private val x: Float, private val y: Float,
                private val textX: Float, private val height: Float, private val width: Float, var isSelected: Boolean,
                private val textPaint: TextPaint, private val paint: Paint, private val colorNormal: Int,
                private val colorSelected: Int, private val colorTextNormal: Int, private val colorTextSelected: Int) {

	val rectBg by lazy {
		RectF(x, y, x + width, y + height)
	}

	fun draw(canvas: Canvas) {
		drawBackground(canvas)
		// drawText must run before drawDrawable, because the icon tint reuses the text colour that
		// drawText sets.
		drawText(canvas)
		drawDrawable(canvas)
	}

	private fun drawBackground(canvas: Canvas) {
		paint.color = if (!isSelected) colorNormal else colorSelected
		// A corner radius of half the height gives the background fully rounded ends.
		canvas.drawRoundRect(rectBg, height/2f, height/2f, paint)
	}

	private fun drawText(canvas: Canvas) {
		textPaint.color = if (isSelected) colorTextNormal else colorTextSelected
		// This centres the text vertically. For example, with height 38, ascent -10 and descent 3,
		// the baseline lands at y + 19 + 3.5.
		val textOffset = (y + (height/2f)) - (textPaint.ascent() + textPaint.descent())/2
		canvas.drawText(text, textX, textOffset, textPaint)
	}

	private fun drawDrawable(canvas: Canvas) {
		icon?.let {
			DrawableCompat.setTint(it, textPaint.color)
			icon.draw(canvas)
		}
	}
}
