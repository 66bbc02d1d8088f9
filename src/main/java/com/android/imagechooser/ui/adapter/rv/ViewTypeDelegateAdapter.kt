package com.android.imagechooser.ui.adapter.rv

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Contract for a per-type delegate that creates, binds and recycles RecyclerView holders for items
 * of type T.
 */
interface ViewTypeDelegateAdapter<T, VH : RecyclerView.ViewHolder> {
    fun onCreateViewHolder(parent: ViewGroup): VH
    fun onBindViewHolder(holder: VH, item: T)
    fun onRecycled(holder: VH)
}
