/*
 * Video attachment parsed from JSON: id, size, video URL and preview URL. It also has an unmapped
 * price and an aspect ratio worked out from its size.
 */
package com.welvonor.android.data.model.pojo.thread

import com.google.gson.annotations.SerializedName

class VideoMessage(id: Long) : Attach() {
    @SerializedName(value = "id")
    var id: Long = id
    @SerializedName(value = "height")
    var height: Int = 0
    @SerializedName(value = "width")
    var width: Int = 0
    @SerializedName(value = "url")
    var videoUrl: String? = null
    @SerializedName(value = "preview")
    var img: String? = null

    var videoPrice: Int = 0

    /**
     * Width divided by height, with 1 returned when height is zero. For example, 1920x1080 gives
     * about 1.78.
     */
    val aspect: Float
        get() = if (height == 0) 1f else width.toFloat() / height
}
