/*
 * Fills a three-column grid with gallery images, fetching a page through GalleryLoader at the
 * start and again whenever the list reaches its bottom. Read-storage permission is checked before
 * the first fetch, and a refusal shows the empty state. The adapter reports each check change, so
 * Done is enabled only while something is checked. Done hands the checked gallery images to
 * deliverPickedPhotos. Loader and adapter are dropped in onDestroyView, and page callbacks reach
 * views through safe calls.
 */
package com.welvonor.android.presentation.ui.fragments.photo.social

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.imagechooser.loader.GalleryLoader
import com.android.imagechooser.model.GalleryImage
import com.android.imagechooser.model.MediaItem
import com.vallenix.android.presentation.utils.extension.containsOnly
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.permissions.isAllPermissionGranted
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.adapters.recycle.PhotoPickerAdapter
import com.welvonor.android.presentation.ui.fragments.BaseFragment

import kotlinx.android.synthetic.main.fragment_photo_picker.*

/**
 * Picks photos from the device gallery, page by page as the grid scrolls. The picked files go back
 * to the fragment that opened the picker.
 */
class GalleryPhotoPickerFragment : BaseFragment() {

    private var loader: GalleryLoader? = null
    private var adapter: PhotoPickerGridAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_photo_picker)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pickerTitle.setText(R.string.photo_picker_gallery_title)
        // Cells are square and share the screen width evenly, e.g. a 1080 px wide screen gives 360
        // px cells. Any remainder of the integer division is dropped.
        val cellSize = resources.displayMetrics.widthPixels / COLUMNS
        // The cap comes from the newInstance arguments and falls back to DEFAULT_MAX, one photo,
        // when they are missing.
        adapter = PhotoPickerGridAdapter(cellSize, arguments?.getInt(MAX_COUNT, DEFAULT_MAX) ?: DEFAULT_MAX).apply {
            onCheckedItemListener = object : PhotoPickerAdapter.OnCheckedItemListener<MediaItem<*>> {
                override fun onItemChecked(item: MediaItem<*>) = updateDone()
                override fun onItemUnchecked(item: MediaItem<*>) = updateDone()
            }
        }
        pickerList.layoutManager = GridLayoutManager(context, COLUMNS)
        pickerList.adapter = adapter
        pickerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list can't scroll down, so scroll
                // events at the bottom ask for the next page.
                if (!recyclerView.canScrollVertically(1)) loadNext()
            }
        })
        pickerClose.setOnClickListener { closePicker() }
        pickerDone.setOnClickListener {
            // Only GalleryImage entries are delivered; other MediaItem kinds among the checked
            // items are dropped.
            val picked = adapter?.checked?.filterIsInstance<GalleryImage>().orEmpty()
            if (picked.isNotEmpty()) deliverPickedPhotos(picked)
        }
        updateDone()

        loader = GalleryLoader(context)
        // The loader exists before the permission check, so a later grant in
        // onRequestPermissionsResult can start loading with it.
        if (isAllPermissionGranted(PERMISSIONS)) loadNext() else requestPermissions(PERMISSIONS, REQ_PERMISSIONS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loader?.cancel()
        loader = null
        adapter = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_PERMISSIONS) {
            // Any denied entry, or the empty result of an interrupted request, shows the empty
            // state instead of loading.
            if (grantResults.isNotEmpty() && grantResults.containsOnly(PackageManager.PERMISSION_GRANTED)) loadNext() else showEmpty()
        }
    }

    private fun loadNext() {
        pickerProgress.isVisible = true
        loader?.getNext({ page ->
            pickerProgress?.isVisible = false
            adapter?.insertItems(page)
            // Called after the insert so the empty view hides once a photo is present, and stays
            // shown if the first page is empty.
            showEmpty()
        }, {
            pickerProgress?.isVisible = false
            showEmpty()
        })
    }

    private fun showEmpty() {
        pickerEmpty?.isVisible = (adapter?.itemCount ?: 0) == 0
    }

    private fun updateDone() {
        pickerDone.isEnabled = adapter?.checked?.isNotEmpty() == true
    }

    companion object {
        private const val MAX_COUNT = "max_count"
        private const val DEFAULT_MAX = 1
        private const val COLUMNS = 3
        private const val REQ_PERMISSIONS = 1003
        private val PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

        fun newInstance(maxCount: Int = DEFAULT_MAX): GalleryPhotoPickerFragment =
            GalleryPhotoPickerFragment().apply {
                arguments = Bundle().apply { putInt(MAX_COUNT, maxCount) }
            }
    }
}
