/*
 * Kotlin extensions for views: layout inflation, SDK level checks, progress bar tinting, Glide
 * image loading and clearing, and launching activities from an intent built for a reified class
 * type.
 */
package com.android.imagechooser.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Inflates a layout
 * @param layoutId - layout resource
 * @param attachToRoot - flag if attach to root
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View {
    // With attachToRoot true the returned view is this group, not the inflated child; with false
    // the group only supplies layout params.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

/**
 * Checks the version of the SDK on the device.
 */
fun Int.checkSdkVersion() : Boolean = Build.VERSION.SDK_INT >= this


/**
 * Tints both drawables with SRC_IN, which keeps each shape's alpha and replaces its color;
 * progressDrawable may be null, while the indeterminate one is assumed present.
 */
fun ProgressBar.color(@ColorRes color: Int) {
    progressDrawable?.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
    indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
}

/**
 * Builds one Glide request for any model Glide accepts, applying the options, then the cross-fade,
 * then the listener, and loads the result into this view.
 */
fun ImageView.glide(any: Any?,
                    loaded: (resource: Drawable?) -> Unit = {},
                    error: (error: GlideException?) -> Unit = {},
                    animate: Boolean = true,
                    requestOptions: RequestOptions? = null) {
    val builder = Glide.with(context).load(any)
    if (requestOptions != null) {
        builder.apply(requestOptions)
    }
    if (animate) {
        builder.transition(DrawableTransitionOptions.withCrossFade())
    }
    builder.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?,
                                   model: Any?,
                                   target: Target<Drawable>?,
                                   isFirstResource: Boolean): Boolean {
            error(e)
            // Returning false lets Glide go on with its own error handling after the callback.
            return false
        }

        override fun onResourceReady(resource: Drawable?,
                                     model: Any?,
                                     target: Target<Drawable>?,
                                     dataSource: DataSource?,
                                     isFirstResource: Boolean): Boolean {
            loaded(resource)
            // Returning false lets Glide still set the drawable on this view after loaded runs.
            return false
        }

    }).into(this)
}

/**
 * Clears image view.
 */
fun ImageView.glideClear() {
    // Glide.with throws IllegalArgumentException for a destroyed activity, so clearing then only
    // logs.
    try {
        Glide.with(context).clear(this)
    } catch (e: IllegalArgumentException) {
        Log.e("Glide", "Clear on destroyed activity!")
    }
}

@SuppressLint("ObsoleteSdkInt")
private inline fun <reified T> Context.launchActivity(options: Bundle? = null,
                                                      init: Intent.() -> Unit = {}) {
    // init runs on the intent first, letting callers add extras or flags before the start.
    val intent = newIntent<T>().apply(init)
    startActivity(intent, options)
}

@SuppressLint("ObsoleteSdkInt")
private inline fun <reified T> Fragment.launchActivityForResult(options: Bundle?, reqCode: Int,
                                                                init: Intent.() -> Unit = {}) {
    // newIntent takes a nullable receiver because a fragment's context is null while the fragment
    // is detached.
    val intent = context.newIntent<T>().apply(init)
    startActivityForResult(intent, reqCode)
}

/**
 * Being inline and reified lets T::class.java resolve at each call site to an explicit intent for
 * T.
 */
private inline fun <reified T> Context?.newIntent() = Intent(this, T::class.java)
