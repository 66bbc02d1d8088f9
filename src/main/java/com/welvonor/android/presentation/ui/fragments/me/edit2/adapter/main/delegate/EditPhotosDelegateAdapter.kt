/*
 * Hosts the profile photo grid as a single item of the edit-profile list. Each Holder owns its own
 * EditPhotoAdapter wired to the shared listener, laid out in a three-column grid, with touch
 * gestures handled through EditPhotoTouchHelperCallback. Binding copies the model's photo list
 * into the inner adapter and dims the whole item behind an overlay while any photo is loading. The
 * other holder methods update the inner adapter directly (adding a photo, setting the main photo,
 * toggling a position's loading state, recording a photo id) without a full rebind.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.photo.EditPhotoAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.photo.EditPhotoTouchHelperCallback
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditPhotosModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_edit_photos.*

class EditPhotosDelegateAdapter(val listener: EditPhotoAdapter.EditPhotoAdapterListener) : ViewTypeDelegateAdapter<EditPhotosModel, EditPhotosDelegateAdapter.Holder>{

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(parent.inflate(R.layout.item_edit_photos))
    }

    override fun onBindViewHolder(holder: Holder, item: EditPhotosModel) {
        holder.bind(item)
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Created once per holder and kept across rebinds; each bind replaces only its items.
         */
        private val adapter = EditPhotoAdapter(listener)

        init {
            rvPhotos.layoutManager = GridLayoutManager(itemView.context, 3, LinearLayoutManager.VERTICAL, false)
            rvPhotos.adapter = adapter
            // Keeps the inner grid from scrolling on its own inside the outer list.
            rvPhotos.isNestedScrollingEnabled = false

            // The helper is attached once, in init, to the same adapter instance that binds later
            // reuse.
            ItemTouchHelper(EditPhotoTouchHelperCallback(adapter)).attachToRecyclerView(rvPhotos)
        }

        fun bind(model: EditPhotosModel) {
            adapter.setEditPhotosItems(model.list)
            // While any photo is loading, the overlay blocks touches and the item is dimmed
            val isLoading = model.list.firstOrNull { it.isLoading }
            if (isLoading != null) {
                clickableView.visibility = View.VISIBLE
                itemView.alpha = 0.5f
            } else {
                clickableView.visibility = View.GONE
                itemView.alpha = 1f
            }
        }

        /**
         * Returns whatever position the inner adapter's addPhoto reports.
         */
        fun addPhoto(image: Any?): Int {
            return adapter.addPhoto(image)
        }

        fun setMainPhoto(image: Any?) {
            return adapter.setMainPhoto(image)
        }

        /**
         * Sets the overlay and dimming from the flag passed in rather than by scanning the list as
         * bind does, then forwards the state for that position to the inner adapter.
         */
        fun setLoading(pos: Int, isLoading: Boolean) {
            if (!isLoading) {
                clickableView.visibility = View.GONE
                itemView.alpha = 1f
            } else {
                clickableView.visibility = View.VISIBLE
                itemView.alpha = 0.5f
            }
            adapter.setLoading(pos, isLoading)
        }

        fun setPhotoId(pos: Int, photoId: String) {
            adapter.setPhotoId(pos, photoId)
        }
    }
}
