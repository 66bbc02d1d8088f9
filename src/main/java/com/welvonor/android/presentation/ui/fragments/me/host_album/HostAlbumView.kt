package com.welvonor.android.presentation.ui.fragments.me.host_album

import com.welvonor.android.presentation.ui.fragments.me.host_album.model.HostAlbum
import com.welvonor.android.viper.View

/**
 * The host's secret album: its items, items added or removed, progress and errors.
 */
interface HostAlbumView : View {
    fun setItems(list: List<HostAlbum>)
    fun addItem(item: HostAlbum)
    fun removeItems(list: List<HostAlbum>)
    fun toggleProgress(show: Boolean)
    fun showError(message: String)
}
