/*
 * Warms Glide's cache by starting image downloads ahead of display, using the injected context;
 * the class is injection-scoped as a singleton.
 */
package com.vallenix.android.presentation.utils

import android.content.Context

import com.bumptech.glide.Glide

import javax.inject.Inject
import javax.inject.Singleton

/**
 *
 *  Class for caching images
 *
 */
@Singleton
class ImagePrefetcher @Inject constructor(
    val context: Context
) {

    fun prefetch(image: String?) {
        Glide.with(context).load(image).preload()
    }


    /**
     * Each entry starts its own preload request, and an empty list does nothing.
     */
    fun prefetch(list: List<String>) {
        for (image in list) Glide.with(context).load(image).preload()
    }


}
