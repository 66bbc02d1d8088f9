/*
 * Shows media items from a loader that subclasses supply, in a three-column grid, and loads
 * further pages as the user scrolls near the end. The adapter's callbacks pass selection,
 * deselection and detail requests to the host activity, and do nothing if it lacks the matching
 * type. Its camera cell asks for camera and storage permissions, and a full grant launches a
 * capture intent. Subclasses implement getLoader and may turn on the camera cell through
 * addCameraItem.
 */
package com.android.imagechooser.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.imagechooser.R
import com.android.imagechooser.holder.Choosable
import com.android.imagechooser.loader.MediaLoader
import com.android.imagechooser.model.MediaItem
import com.android.imagechooser.ui.ImageChooserActivity
import com.android.imagechooser.ui.adapter.rv.ImageAdapter
import com.android.imagechooser.util.PicturesConst
import com.android.imagechooser.util.batchRequestPermissions
import com.android.imagechooser.util.containsOnly
import com.android.imagechooser.util.dispatchTakePictureIntent
import com.android.imagechooser.util.inflate
import com.android.imagechooser.util.shouldShowPermissionRationale

import kotlinx.android.synthetic.main.image_chooser_fragment.*

abstract class MediaChooserFragment<I : MediaItem<*>> : Fragment(),
    ActivityCompat.OnRequestPermissionsResultCallback {
    protected var imagePath: String? = null

    // Lazy, so getLoader is first called when items are first requested rather than while the
    // fragment is being constructed.
    protected val mediaLoader : MediaLoader<I> by lazy {
        getLoader()
    }

    protected val adapter: ImageAdapter =
        ImageAdapter(
            { views, mediaItem -> openDetail(views, mediaItem) },
            { addMediaItem(it) },
            { removeMediaItem(it) }
        ) {
            // Request code 1002 is the value onRequestPermissionsResult checks before running
            // cameraTask.
            batchRequestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1002,
                cameraTask
            )
        }.also {
            // Read once while the adapter is built, so a later change in what addCameraItem
            // returns does not reach the adapter.
            it.enableCamera = addCameraItem()
        }

    abstract fun getLoader(): MediaLoader<I>

    companion object {
        const val OFFSET = 10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A retained fragment keeps its adapter items and loader across configuration changes.
        retainInstance = true
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        container?.inflate(R.layout.image_chooser_fragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRv()
        // After recreation the retained adapter may already hold items, so only an empty adapter
        // triggers the first page load.
        if (adapter.itemCount == 0) {
            getNextItems()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1002)
            // The camera task runs only when every requested permission came back granted.
            if (containsOnly(grantResults, PackageManager.PERMISSION_GRANTED))
                cameraTask()
            else
                // stops at the first permission whose rationale should not be shown
                for (permission in permissions)
                    if (!shouldShowPermissionRationale(permission))
                        break
    }

    // Keeps the path returned for the capture so that code handling the picture result can read
    // imagePath.
    open val cameraTask: () -> Unit =
        {
            imagePath =
                dispatchTakePictureIntent(PicturesConst.REQUEST_CODE_TAKE_PICTURE)
        }

    protected open fun getNextItems() {
        mediaLoader.getNext(
            onSuccess = {
                adapter
                    .addItems(ArrayList(it))
            },
            onError = { })
    }

    override fun onDestroy() {
        super.onDestroy()
        getLoader().cancel()
    }

    protected fun addMediaItem(mediaItem: MediaItem<*>) {
        activity?.let {
            // Activities that are not Choosable ignore the selection.
            if (it is Choosable)
                it.add(mediaItem)
        }
    }

    private fun removeMediaItem(mediaItem: MediaItem<*>) {
        activity?.let {
            if (it is Choosable)
                it.remove(mediaItem)
        }
    }

    private fun openDetail(views: List<View>, mediaItem: MediaItem<*>) {
        activity?.let {
            // Detail views open only inside ImageChooserActivity.
            if (it is ImageChooserActivity)
                it
                    .openDetail(views, mediaItem)
        }
    }

    private fun initRv() {
        // Three columns; findLastVisibleItemPosition below casts to this GridLayoutManager.
        rvImages.layoutManager = GridLayoutManager(activity, 3)
        rvImages.adapter = adapter
        rvImages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // More items are requested once ten or fewer remain past the last visible one.
                // With 60 items and position 52 visible, 60 - 52 = 8 ≤ 10, so getNextItems runs,
                // and it runs again on each scroll event inside that range.
                if ((rvImages.adapter?.itemCount ?: 0) - lastVisibleItemPos <= OFFSET)
                    getNextItems()

            }
        })
    }

    private val lastVisibleItemPos
        get() = (rvImages.layoutManager as GridLayoutManager).findLastVisibleItemPosition()

    // Defaults to no camera cell.
    protected open fun addCameraItem(): Boolean = false
}
