/*
 * Photo album item carrying an image URL, reported to the adapter as the photo view type.
 */
package com.welvonor.android.presentation.ui.fragments.me.host_album.model

class HostAlbumPhoto(id: Long, type: Int, val imageUrl: String) : HostAlbum(id, type) {

    override fun getViewType(): Int = ADAPTER_TYPE_HOST_ALBUM_PHOTO
}
