package com.welvonor.android.presentation.ui.utils.ui

import android.content.Context
import androidx.annotation.DrawableRes
import javax.inject.Inject

/**
 * Finds the app's drawables by the names the server sends (interest and quiz icons).
 */
class ImageResourceRetriever @Inject constructor(private val context: Context) {

    /**
     * The drawable named name, or 0 when the app has none by that name.
     */
    @DrawableRes
    fun getDrawableRes(name: String?): Int {
        if (name.isNullOrEmpty()) return 0
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
