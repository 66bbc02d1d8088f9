/*
 * Gson-mapped attachment holding image and gif fields and a pixel size.
 */
package com.welvonor.android.data.model.pojo.thread

import com.google.gson.annotations.SerializedName

class Gif : Attach() {
    var id: String? = null

    @SerializedName("img")
    var img: String? = null

    @SerializedName("gif")
    var gif: String? = null

    @SerializedName("width")
    var width = 0

    @SerializedName("height")
    var height = 0

    /**
     * For example, 320 by 240 gives 1.333, while a zero height yields Infinity or NaN.
     */
    val aspect: Float
        get() = width.toFloat() / height.toFloat()
}
