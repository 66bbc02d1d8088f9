/*
 * An image view for the congratulations that loads a URL as a circle and grows from nothing to
 * full size when started.
 */
package com.vallenix.android.presentation.subscription.congrats.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.vallenix.android.presentation.utils.extension.glide

/**
 * The user's photo on the congratulations, growing into place when started.
 */
class CongratsImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun loadImage(url: String) = glide(url, isCircle = true)

    fun start() {
        // Scale is reset to zero first, so a repeated start replays the growth from nothing.
        scaleX = 0f
        scaleY = 0f
        animate().scaleX(1f).scaleY(1f).start()
    }
}
