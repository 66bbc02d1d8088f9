package com.android.imagechooser.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * @return screen height
 */
fun Context.screenHeight(): Int {
    val dm = DisplayMetrics()
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(dm)
    return dm.heightPixels
}

/**
 * @return screen width
 */
fun Context.screenWidth(): Int {
    val dm = DisplayMetrics()
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(dm)
    return dm.widthPixels
}

/**
 * @return status bar height
 */
fun Context.statusBarHeight(): Int {
    var result = 0
    // Returns 0 when the platform has no such dimension.
    val resourceId = resources?.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId != null && resourceId > 0) {
        result = resources?.getDimensionPixelSize(resourceId)!!
    }
    return result
}

/**
 * @return a scale factor associated with the pixels in this resource
 */
fun Context.getPixelScaleFactor(): Float {
    val displayMetrics = resources.displayMetrics
    // DENSITY_DEFAULT is 160, so a 480 dpi screen gives 3.0.
    return displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
}

/**
 * Converts DP value to PX value.
 */
fun Context.dpToPx(dp: Int): Int {
    // At 3.0, 16 dp becomes 48 px.
    return Math.round(dp * getPixelScaleFactor())
}

/**
 * Converts PX value to DP value.
 */
fun Context.pxToDp(px: Int): Int {
    // At 3.0, 50 px becomes round(16.67) = 17 dp.
    return Math.round(px / getPixelScaleFactor())
}
