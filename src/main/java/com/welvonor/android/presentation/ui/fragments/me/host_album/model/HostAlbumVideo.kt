/*
 * Video album item holding a playback URL and a nullable preview image, reported to the adapter as
 * the video view type.
 */
package com.welvonor.android.presentation.ui.fragments.me.host_album.model

class HostAlbumVideo(id: Long,
                     type: Int,
                     val videoUrl: String,
                     val preview: String?) : HostAlbum(id, type) {

    override fun getViewType(): Int = ADAPTER_TYPE_HOST_ALBUM_VIDEO
}
