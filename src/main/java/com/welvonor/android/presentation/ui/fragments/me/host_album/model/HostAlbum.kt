/*
 * Base model for album grid items. Identity is id plus type, while canUpdate and isSelected are
 * mutable UI flags left out of equals and hashCode.
 */
package com.welvonor.android.presentation.ui.fragments.me.host_album.model

import com.vallenix.android.presentation.common.adapter.ViewType

const val ADAPTER_TYPE_HOST_ALBUM_PHOTO = 1
const val ADAPTER_TYPE_HOST_ALBUM_VIDEO = 2

abstract class HostAlbum(val id: Long, val type: Int) : ViewType {

    var canUpdate: Boolean = false

    var isSelected: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of this class check, a photo and a video with the same id and type are still
        // unequal.
        if (javaClass != other?.javaClass) return false

        other as HostAlbum

        if (id != other.id) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type
        return result
    }
}
