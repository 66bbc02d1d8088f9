/*
 * Top-level extensions for Android views, drawables, rects, text paints and spannables, plus an
 * object that re-exposes some of them as static methods for Java. The helpers are mostly
 * independent. getBitmap and the object delegate to getBitmapFromVectorDrawable, and both ratio
 * helpers share one scaling formula.
 */
package com.vallenix.android.presentation.utils.extension

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.vallenix.android.R
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

import java.io.File

/**
 * Blends the two colors per ARGB channel, so value 0 gives startColor and 1 gives endColor. The
 * suppression covers the restricted androidx ArgbEvaluator, whose evaluate returns Object, hence
 * the cast.
 */
@SuppressLint("RestrictedApi")
fun TextView.evaluateTextColor(value: Float, startColor: Int, endColor: Int) {
    setTextColor(
        ArgbEvaluator.getInstance().evaluate(
            value,
            startColor,
            endColor
        ) as Int
    )
}

/**
 * The parent supplies the layout params. With the default false the new view comes back
 * unattached, and with true LayoutInflater returns the parent instead.
 */
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun View.locationOnScreen(): IntArray {
    val array = intArrayOf(0, 0)
    getLocationOnScreen(array)
    return array
}

/**
 * height / 2 is integer division, so a height of 5 adds 2.
 */
fun View.centerY() = y + (height / 2)

fun View.snack(message: String, duration: Int = 3000) {
    // Blank or whitespace-only messages show nothing, and 3000 is a custom duration in
    // milliseconds.
    if (message.trim().isNotEmpty())
        Snackbar.make(this, message, duration).show()
}

/**
 * The bar stays until dismissed, and Retry passes the clicked action view to task.
 */
fun View.snackInfinite(message: String, task: (view: View) -> Unit) {
    if (message.trim().isNotEmpty())
        Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE)
            .setAction("Retry") {
                task.invoke(it)
            }.show()
}

/**
 * Fades in by default through the animation resource, and glideBitmap does the same for a Bitmap.
 */
fun ImageView.glideFile(file: File?, animation: Int = R.anim.fade_in) {
    Glide.with(this.context)
        .load(file)
        .transition(
            GenericTransitionOptions.with(animation)
        ).into(this)
}

fun ImageView.glideBitmap(bitmap: Bitmap?, animation: Int = R.anim.fade_in) {
    Glide.with(this.context)
        .load(bitmap)
        .transition(
            GenericTransitionOptions.with(animation)
        ).into(this)
}

/**
 * SRC_IN keeps each drawable's alpha and replaces its color, for both the determinate and the
 * indeterminate drawable.
 */
fun ProgressBar.color(@ColorRes color: Int) {
    progressDrawable?.setColorFilter(
        ContextCompat.getColor(context, color),
        PorterDuff.Mode.SRC_IN
    )
    indeterminateDrawable.setColorFilter(
        ContextCompat.getColor(context, color),
        PorterDuff.Mode.SRC_IN
    )
}

/**
 * Measures tight glyph bounds, not the font's line height, so "ace" measures shorter than "ACE".
 * getTextWidth reads the same bounds.
 */
fun TextPaint.getTextHeight(text: String): Int {
    val bounds = Rect()
    getTextBounds(text, 0, text.length, bounds)
    return bounds.height()
}

fun TextPaint.getTextWidth(text: String): Int {
    val bounds = Rect()
    getTextBounds(text, 0, text.length, bounds)
    return bounds.width()
}

fun String?.toSpannable() = SpannableString(this)

@SuppressLint("DefaultLocale")
fun SpannableString?.addSpan(
    spans: Array<CharacterStyle>, part: String, flags: Int = 0
): SpannableString? {
    try {
        // Matches case-insensitively and only the first occurrence: "Hello World" with part
        // "world" gives start 6 and a span from 6 to 11. A null receiver sets nothing and returns
        // null.
        val start = this.toString().toLowerCase().indexOf(part.toLowerCase())
        for (span in spans) {
            this?.setSpan(span, start, start + part.length, flags)
        }
    } catch (e: Exception) {
        // A part that is not in the text leaves it without spans.
    }
    return this
}

/**
 * Accepts any Drawable and renders it at its intrinsic size into a new ARGB_8888 bitmap, which
 * keeps transparency.
 */
fun getBitmapFromVectorDrawable(drawable: Drawable?): Bitmap? {
    when (drawable) {
        null -> return null
        else -> {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            return bitmap
        }
    }
}

/**
 * When horizontal, it takes rect's top and bottom and scales right by rect height over the current
 * height. Otherwise it scales bottom by the width ratio. Offset is subtracted from both the kept
 * edge and the scaled edge.
 */
fun Drawable.setBoundsWithRatio(rect: Rect, horizontal: Boolean, offset: Int = 0) {
    when (horizontal) {
        true -> setBounds(
            bounds.left - offset,
            rect.top,
            ((bounds.right * (rect.height().toFloat() / bounds.height().toFloat())) - offset).toInt(),
            rect.bottom
        )
        false -> setBounds(
            rect.left,
            bounds.top - offset,
            rect.right,
            ((bounds.bottom * (rect.width().toFloat() / bounds.width().toFloat())) - offset).toInt()
        )
    }
}

/**
 * A BitmapDrawable yields its own bitmap, while any other type, VectorDrawableCompat included,
 * yields null.
 */
fun Drawable.getBitmap(): Bitmap? {
    return when (this) {
        is VectorDrawable -> getBitmapFromVectorDrawable(this)
        is BitmapDrawable -> this.bitmap
        else -> null
    }
}

/**
 * Ratios use Float division, so 150/100 gives 1.5.
 */
fun Rect.getBoundsWithRatio(rect: Rect, horizontal: Boolean, offset: Int = 0): Rect {
    return when (horizontal) {
        // Example: left 10, right 110, height 50, rect height 100 and offset 0 give left 10 and
        // right 220. Unlike setBoundsWithRatio, this returns a new Rect.
        true -> Rect(
            left - offset,
            rect.top,
            ((right * (rect.height().toFloat() / height().toFloat())) - offset).toInt(),
            rect.bottom
        )
        false -> Rect(
            rect.left,
            top - offset,
            rect.right,
            ((bottom * (rect.width().toFloat() / width().toFloat())) - offset).toInt()
        )
    }
}

/**
 * Bounds become 0, 0 to the intrinsic width and height, read from a bitmap of that size, and other
 * types are left unchanged.
 */
fun Drawable.applyDrawableBounds() {
    if (this is BitmapDrawable || this is VectorDrawableCompat || this is VectorDrawable) {
        val bitmap =
            Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        setBounds(
            Rect(
                0,
                0,
                bitmap.width,
                bitmap.height
            )
        )
    }
}

/**
 * The functions above, called as ViewsUtils.snack(view, message) and the like.
 */
object ViewsUtils {

    /**
     * JvmStatic makes these members static methods for Java, and JvmOverloads on snack and addSpan
     * adds versions without the defaulted argument.
     */
    @JvmStatic
    fun evaluateTextColor(textView: TextView, value: Float, startColor: Int, endColor: Int) =
        textView.evaluateTextColor(value, startColor, endColor)

    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int): View = parent.inflate(layoutId)

    @JvmStatic
    @JvmOverloads
    fun snack(view: View, message: String, duration: Int = 3000) = view.snack(message, duration)

    @JvmStatic
    fun snackInfinite(view: View, message: String, task: (view: View) -> Unit) = view.snackInfinite(message, task)

    @JvmStatic
    fun toSpannable(text: String?) = text.toSpannable()

    @JvmStatic
    @JvmOverloads
    fun addSpan(spannable: SpannableString?, spans: Array<CharacterStyle>, part: String, flags: Int = 0) =
        spannable.addSpan(spans, part, flags)

    /**
     * Named by its package path because the bare name would resolve to this member and call
     * itself.
     */
    @JvmStatic
    fun getBitmapFromVectorDrawable(drawable: Drawable?): Bitmap? =
        com.vallenix.android.presentation.utils.extension.getBitmapFromVectorDrawable(drawable)
}
