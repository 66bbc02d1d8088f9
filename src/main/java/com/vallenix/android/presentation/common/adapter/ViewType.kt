package com.vallenix.android.presentation.common.adapter

/**
 * An item of a BaseAdapter; its view type picks the delegate adapter that shows it.
 */
interface ViewType {
    fun getViewType(): Int
}
