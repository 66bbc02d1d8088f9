/*
 * Builds one InstagramViewContainer per entry in data.cells, passing the page position and that
 * cell's image list, and uses the container itself as the page key. A tap inside a container is
 * forwarded to listener with the position the container reports. The forwarded list is the full
 * image list, not the cell's own list.
 */
package com.welvonor.android.presentation.ui.adapters.pagers

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.welvonor.android.data.model.pojo.profile.instagram.InstagramCells
import com.welvonor.android.data.model.pojo.user.InstagramImage
import com.welvonor.android.presentation.ui.views.layouts.InstagramViewContainer

/**
 * Adapter for Instagram photos in profile page
 */
class ProfileInstagramAdapter(val data: InstagramCells) : PagerAdapter() {
    /**
     * Must be assigned before any page is tapped, because the click handler reads it and a
     * lateinit read before assignment throws.
     */
    lateinit var listener: OnInstagramPagerEvents

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val instContainer = InstagramViewContainer(12f, container.context)
        instContainer.generateViews(
            position,
            data.cells[position].imageList
        )
        instContainer.setListener(object : InstagramViewContainer.OnInstagramViewClickListener {
            override fun onInstagramViewClicked(pos: Int) {
                // Sends fullListImages rather than this cell's imageList, so the receiver gets
                // every photo across all pages.
                listener.onInstagramPhotoClicked(data.fullListImages, pos)
            }
        })
        container.addView(instContainer)
        return instContainer
    }

    override fun isViewFromObject(view: View, any: Any) = view == any

    override fun getCount() = data.cells.size

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    interface OnInstagramPagerEvents {
        fun onInstagramPhotoClicked(photos: List<InstagramImage>, pos: Int)
    }
}
