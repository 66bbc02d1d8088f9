/*
 * Converts dp to pixels and reads screen sizes from the display metrics, the action bar's height
 * from the theme, and the status and navigation bar heights from the platform's own dimension
 * resources. A size that can't be found comes back as 0.
 */
package com.vallenix.android.presentation.utils

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Sizes of the screen and its bars, in pixels.
 */
object PixelUtil {

    /**
     * Rounds to the nearest pixel, e.g. 3dp at density 2.75 is 8.25, which gives 8.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = dimension(context, "status_bar_height")

    /**
     * The height of the navigation bar the system reserves, 0 where there is none.
     */
    @JvmStatic
    fun getOldNavigationBarHeight(context: Context): Int = dimension(context, "navigation_bar_height")

    @JvmStatic
    fun getActionBarHeight(context: Context): Int {
        val value = TypedValue()
        // When the theme doesn't define actionBarSize, the height is 0.
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true))
            TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
        else 0
    }

    private fun dimension(context: Context, name: String): Int {
        // getIdentifier gives 0 when the platform has no dimension by this name, so the result is
        // 0 instead of a failed lookup.
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
