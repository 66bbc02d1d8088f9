/*
 * Models one gallery entry with its id, type and update flag, and optional media URLs, preview and
 * video duration.
 */
package com.welvonor.android.data.model.pojo.host

import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseResponse

class HostGalleryItem(
        val id: Long,
        val type: Int,
        val canUpdate: Boolean,
        val data: Data?
) : BaseResponse() {

    /**
     * Two items are equal when their class, id and type match, and canUpdate and data are ignored,
     * so one entry with changed media still compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HostGalleryItem
        if (id != other.id) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Uses only id and type, matching equals. For example, id 1 and type 2 give 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type
        return result
    }

    class Data(
            @SerializedName("url_b")
            val urlB: String?,
            val url: String?,
            val preview: String?,
            val videoDuration: Long?
    )
}
