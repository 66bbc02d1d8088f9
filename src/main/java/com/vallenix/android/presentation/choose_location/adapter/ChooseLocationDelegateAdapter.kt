/*
 * RecyclerView delegate for LocationItem rows. The holder inflates item_choose_location and
 * exposes its text view. Each bind rebuilds the spannable text from the current query and sets a
 * fresh click listener.
 */
package com.vallenix.android.presentation.choose_location.adapter

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.domain.location.LocationItem
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.extension.toSpannable

/**
 * Shows a location's text with the part matching the search query in bold; a tap hands the item
 * to selector.
 */
class ChooseLocationDelegateAdapter(private val selector: (LocationItem) -> Unit) :
    ViewTypeDelegateAdapter<LocationItem, ChooseLocationDelegateAdapter.LocationHolder> {

    /**
     * Changing the query does not restyle rows that are already bound; they use the new query on
     * their next bind.
     */
    private var searchQuery = ""

    fun setSearchQuery(text: String) {
        searchQuery = text
    }

    override fun onCreateViewHolder(parent: ViewGroup): LocationHolder =
        LocationHolder(parent.inflate(R.layout.item_choose_location))

    override fun onBindViewHolder(holder: LocationHolder, item: LocationItem) {
        holder.text.text = item.text.toSpannable().addSpan(arrayOf(StyleSpan(Typeface.BOLD)), searchQuery,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Set on each bind because holders are recycled, so the listener always carries the item
        // now shown.
        holder.itemView.setOnClickListener { selector(item) }
    }

    class LocationHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.locationText)
    }
}
