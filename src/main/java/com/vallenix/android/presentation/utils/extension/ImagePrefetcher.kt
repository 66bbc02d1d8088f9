/*
 * Preloads image strings into Glide's cache through the injected Context, and the class is scoped
 * as a singleton. The single-image overload only starts a preload. The list overload attaches a
 * listener to each request and counts the successful loads, calling loaded once that count equals
 * the list size.
 */
package com.vallenix.android.presentation.utils.extension

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImagePrefetcher @Inject constructor(val context: Context) {

    fun prefetch(image: String?) {
        Glide.with(context).load(image).preload()
    }

    fun prefetch(list: List<String?>, loaded: () -> Unit = {}) {
        // Every listener below shares this counter, and failures never increase it, so loaded runs
        // only after every image has loaded.
        var loadCount = 0
        list.forEach {
            Glide.with(context).load(it).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    loadCount++
                    if (loadCount == list.size) {
                        loaded.invoke()
                    }
                    // Returning false lets Glide finish the request normally.
                    return false
                }
            }).preload()
        }
    }
}
