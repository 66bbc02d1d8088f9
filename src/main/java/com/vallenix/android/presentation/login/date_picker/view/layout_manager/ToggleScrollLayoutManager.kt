/*
 * Lets the picker lock vertical scrolling. After setScrollEnabled(false), canScrollVertically
 * reports false, so the RecyclerView refuses vertical scrolling; setting it back to true restores
 * the normal LinearLayoutManager check.
 */
package com.vallenix.android.presentation.login.date_picker.view.layout_manager

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class ToggleScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
    private var scrollEnabled = true

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }

    fun setScrollEnabled(flag: Boolean) {
        this.scrollEnabled = flag
    }
}
