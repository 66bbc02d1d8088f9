/*
 * RecyclerView adapter over a flat list of ViewType items, where each item's integer view type
 * selects a delegate in a sparse array. Subclasses register the delegates, and creating and
 * binding a holder both look one up by the same type.
 */
package com.vallenix.android.presentation.common.adapter

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected var items: ArrayList<ViewType> = ArrayList()
    protected var delegateAdapters = SparseArrayCompat<ViewTypeDelegateAdapter<*, *>>()

    override fun getItemCount(): Int = items.size

    /**
     * If no delegate is registered for this viewType, the non-null assertion throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        delegateAdapters.get(viewType)!!.onCreateViewHolder(parent)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // This cast is unchecked, so the delegate stored under a type must accept the items and
        // holders of that type.
        val delegateAdapter = delegateAdapters.get(
            getItemViewType(position)
        ) as ViewTypeDelegateAdapter<ViewType, RecyclerView.ViewHolder>
        delegateAdapter.onBindViewHolder(holder, items[position])
    }

    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    /**
     * Both setItems and addItems redraw the whole list rather than only the rows that changed.
     */
    open fun setItems(items: List<ViewType>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun <I : ViewType> getItem(pos: Int) = items[pos].let { it as I }

    open fun addItems(items: List<ViewType>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
