/*
 * Models one Instagram post and gives its images as a list. A carousel post gives one image per
 * entry, and any other post gives its single images entry.
 */
package com.android.imagechooser.social.instagram.model

import com.google.gson.annotations.SerializedName

class InstaMediaItem(
    val id: String,
    @SerializedName("images")
    private val image: InstaMediaImage,
    @SerializedName("carousel_media")
    private val carouselImages: List<InstaCarouselMediaItem>? = null
) {

    val images: List<InstaMediaImage>
        get() {
            val imageList = mutableListOf<InstaMediaImage>()

            carouselImages?.forEach {
                imageList.add(it.images)
            }

            // An absent or empty carousel_media falls back to the single image, so the list always
            // has at least one element.
            if (imageList.isEmpty())
                imageList.add(image)

            return imageList
        }
}
