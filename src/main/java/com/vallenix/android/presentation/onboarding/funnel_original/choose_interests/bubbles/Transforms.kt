/*
 * Converts between physics coordinates and pixels, and gives the screen height as a ratio of 1920.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles

import android.content.Context

import com.vallenix.android.presentation.utils.PixelUtil

fun Context.ratio() = PixelUtil.getScreenHeight(this) / 1920f

/**
 * Maps -10..10 onto 0..size. With size 1000, 0 gives 500 and 10 gives 1000.
 */
fun Float.scaleToPixels(size: Float) =
        (this / 10 * (size / 2)) + (size / 2)

fun Float.pixelsToScale(size: Float): Float {
    return (this - size / 2) / (size / 2) * 10

}
