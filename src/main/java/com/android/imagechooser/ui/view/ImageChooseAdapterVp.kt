/*
 * Builds each tab as a padded, centred TextView with its icon above the title. The selected
 * position decides which icon and selection state each bound tab shows, and any change to it or to
 * the items rebinds every tab.
 */
package com.android.imagechooser.ui.view

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * The tabs of the chooser's header, one per page of its ViewPager. A tapped tab becomes the
 * selected one and is reported through onSelect.
 */
class ImageChooseAdapterVp : RecyclerView.Adapter<ImageChooseAdapterVp.TabHolder>() {

    private var items: List<HeaderItem> = emptyList()

    var onSelect: (position: Int) -> Unit = {}

    var selected = 0
        set(value) {
            field = value
            // Rebinding every row lets the tab that was selected before switch back to its normal
            // icon.
            notifyDataSetChanged()
        }

    fun setItems(items: List<HeaderItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TabHolder(TextView(parent.context).apply {
        gravity = Gravity.CENTER
        // 8dp in pixels, e.g. 16px at density 2.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    })

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        val item = items[position]
        holder.tab.text = item.title
        holder.tab.isSelected = position == selected
        holder.tab.setCompoundDrawablesWithIntrinsicBounds(0, if (position == selected) item.activeIcon else item.normalIcon, 0, 0)
        holder.tab.setOnClickListener {
            // The selection is set before onSelect runs, so the tab already shows as selected when
            // the listener reacts.
            selected = position
            onSelect(position)
        }
    }

    class TabHolder(val tab: TextView) : RecyclerView.ViewHolder(tab)
}
