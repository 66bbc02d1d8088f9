/*
 * Pages through a list of photos, loading each Image's urlO into its page with Glide at high
 * priority, with a placeholder color and automatic disk caching. The adapter owns the photo list.
 * addItems replaces it and clear empties it, and both call notifyDataSetChanged so the pager
 * re-reads getCount. A tap on a page reports the whole list and that page's position to mListener.
 * destroyItem clears the page's Glide target before removing the view.
 */
package com.welvonor.android.presentation.ui.adapters.pagers

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.Image

class ProfilePhotoPagerAdapter(var mListener: OnAdapterEvents) : PagerAdapter() {

    private val mPhotos = arrayListOf<Image>()
    private var mUserId: Long = 0

    fun addItems(items: List<Image>) {
        // Clears first, so repeated calls replace the list rather than append to it.
        mPhotos.clear()
        mPhotos.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        mPhotos.clear()
        notifyDataSetChanged()
    }

    fun setUserId(userId: Long) {
        mUserId = userId
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(container.context, R.layout.view_pager_profile_photos, null)
        Glide.with(container.context)
            .load(mPhotos[position].urlO)
            .apply(
                RequestOptions
                    .priorityOf(Priority.HIGH)
                    .placeholder(R.color.image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            )
            .into(view.findViewById<ImageView>(com.liti.android.R.id.imageView))
        view.setOnClickListener { mListener.onPhotoClicked(mPhotos, position) }
        container.addView(view)
        return view
    }

    override fun getCount() = mPhotos.size

    override fun isViewFromObject(view: View, any: Any) = view == any

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // Clearing the target cancels a load still in progress and releases the image for a page
        // that is going away.
        Glide.with(container.context).clear((any as View).findViewById<View>(com.liti.android.R.id.imageView))
        container.removeView(any)
    }

    interface OnAdapterEvents {
        fun onPhotoClicked(photos: List<Image>, pos: Int)
    }
}
