package com.welvonor.android.presentation.ui.fragments.profile2.adapter.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.finder2.finder3.model.FinderImage
import com.welvonor.android.presentation.ui.fragments.profile2.model.ProfilePhotosModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_profile_photos.*
import kotlinx.android.synthetic.main.item_profile_photo.view.*

/**
 * The photo pager at the top of a profile. photoClicked gets the page that was tapped;
 * photoScrolled gets the adapter position of the row and the page it moved to.
 */
class ProfilePhotosDelegateAdapter(
        private val photoClicked: (Int) -> Unit,
        private val photoScrolled: (Int, Int) -> Unit
) : ViewTypeDelegateAdapter<ProfilePhotosModel, ProfilePhotosDelegateAdapter.Holder> {

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_profile_photos))
    }

    override fun onBindViewHolder(holder: Holder, item: ProfilePhotosModel) {
        holder.bind(item)
    }

    inner class Holder(
            override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val pagesAdapter = PhotoPagesAdapter { page -> photoClicked(page) }
        private var model: ProfilePhotosModel? = null

        init {
            photosPager.adapter = pagesAdapter
            photosPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Only a real move is reported: the pager also selects the page it is bound at.
                    val current = model ?: return
                    if (current.currentPos != position && adapterPosition != RecyclerView.NO_POSITION) {
                        photoScrolled(adapterPosition, position)
                    }
                }
            })
        }

        fun bind(item: ProfilePhotosModel) {
            model = item
            pagesAdapter.setItems(item.images)
            // A model bound for the first time opens on its page at once; a rebound one keeps the
            // page it was left on.
            photosPager.setCurrentItem(item.currentPos, item.isAdapterSet)
            item.isAdapterSet = true
            photosIndicator.setViewPager(photosPager)
            photosIndicator.visibility = if (item.images.size > 1) View.VISIBLE else View.INVISIBLE
        }

        /**
         * Moves the pager to page pos when the row holds that many pages.
         */
        fun setCurrentItem(pos: Int) {
            if (pos in 0 until pagesAdapter.itemCount && photosPager.currentItem != pos) {
                model?.currentPos = pos
                photosPager.setCurrentItem(pos, true)
            }
        }
    }

    private class PhotoPagesAdapter(
            private val click: (Int) -> Unit
    ) : RecyclerView.Adapter<PhotoPagesAdapter.PageHolder>() {

        private val images = ArrayList<FinderImage>()

        fun setItems(list: List<FinderImage>) {
            if (images != list) {
                images.clear()
                images.addAll(list)
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
                PageHolder(parent.inflate(R.layout.item_profile_photo))

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.itemView.photo.glide(images[position].url, crossFade = false)
            holder.itemView.setOnClickListener {
                if (holder.adapterPosition != RecyclerView.NO_POSITION) click(holder.adapterPosition)
            }
        }

        class PageHolder(view: View) : RecyclerView.ViewHolder(view)
    }
}
