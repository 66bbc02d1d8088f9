/*
 * Album grid built on the base delegate adapter. Each view type constant is paired with its own
 * delegate. Edit mode is one flag pushed down to both delegates. Pick state lives on the items
 * themselves (isSelected), so getSelected only has to scan the current list.
 */
package com.welvonor.android.presentation.ui.fragments.me.host_album.adapter

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.welvonor.android.presentation.ui.fragments.me.host_album.model.ADAPTER_TYPE_HOST_ALBUM_PHOTO
import com.welvonor.android.presentation.ui.fragments.me.host_album.model.ADAPTER_TYPE_HOST_ALBUM_VIDEO
import com.welvonor.android.presentation.ui.fragments.me.host_album.model.HostAlbum
import com.welvonor.android.presentation.ui.fragments.me.host_album.model.HostAlbumVideo

/**
 * The album grid. In edit mode the items the host may change can be picked; leaving edit mode
 * drops the picks.
 */
class HostAlbumAdapter(
        select: (HostAlbum) -> Unit,
        showVideo: (HostAlbumVideo) -> Unit
) : BaseAdapter() {

    private val photoDelegate = HostAlbumPhotoDelegateAdapter(select)
    private val videoDelegate = HostAlbumVideoDelegateAdapter(select, showVideo)

    init {
        delegateAdapters.put(ADAPTER_TYPE_HOST_ALBUM_PHOTO, photoDelegate)
        delegateAdapters.put(ADAPTER_TYPE_HOST_ALBUM_VIDEO, videoDelegate)
    }

    /**
     * The setter pushes the flag to both delegates and then rebinds every row, so the pick markers
     * show or hide. When edit mode ends, every album item is unpicked first.
     */
    var isInEdit: Boolean = false
        set(value) {
            field = value
            photoDelegate.isInEdit = value
            videoDelegate.isInEdit = value
            if (!value) albumItems().forEach { it.isSelected = false }
            notifyDataSetChanged()
        }

    fun getSelected(): List<HostAlbum> = albumItems().filter { it.isSelected }

    fun addItem(item: HostAlbum) {
        // New items go in at the top, at position 0.
        items.add(0, item)
        notifyItemInserted(0)
    }

    fun removeItems(list: List<HostAlbum>) {
        // removeAll matches by equality, then the whole list is rebound.
        items.removeAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only HostAlbum entries of items are read.
     */
    private fun albumItems() = items.filterIsInstance<HostAlbum>()
}
