/*
 * Reads an Instagram media page, taking its list from data, and joins every post's images in
 * order; a null list gives an empty result.
 */
package com.android.imagechooser.social.instagram.model

import com.google.gson.annotations.SerializedName

class InstaMediaResponse(@SerializedName("data") val list: List<InstaMediaItem>?, val pagination: Pagination) {

    val images: List<InstaMediaImage> get() {
        val imageList = mutableListOf<InstaMediaImage>()

        list?.forEach { media ->
            imageList.addAll(media.images)
        }

        return imageList
    }
}
