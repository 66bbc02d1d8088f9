/*
 * Reads a Facebook media page, taking its list from the JSON field data, and flattens it to one
 * image per item.
 */
package com.android.imagechooser.social.fb.model

import com.google.gson.annotations.SerializedName

class FbMediaResponse(@SerializedName("data") val list: List<FbMediaImage>?, val paging : FbPaging?) {

    val images : List<FbImage> get() {
        val imageList = mutableListOf<FbImage>()

        list?.forEach { media ->
            media.images.firstOrNull()?.let {
                imageList.add(it)
            }
        }

        return imageList
    }
}
