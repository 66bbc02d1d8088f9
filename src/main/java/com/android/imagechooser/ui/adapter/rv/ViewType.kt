package com.android.imagechooser.ui.adapter.rv

/**
 * An item of ImageAdapter: its view type picks the delegate adapter that shows it.
 */
interface ViewType {
    fun getViewType(): Int
}
