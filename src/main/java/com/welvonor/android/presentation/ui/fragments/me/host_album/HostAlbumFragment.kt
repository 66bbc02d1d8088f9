/*
 * Shows the host album grid and sends its actions to HostAlbumPresenter, which answers through the
 * HostAlbumView methods below. Edit mode is the adapter's isInEdit flag. setEditMode and
 * updateDeleteButton read it to switch the edit label, hide the add button, and show a delete
 * button that is enabled only while something is selected. Adding checks the storage permissions,
 * opens the image chooser, and passes each returned photo or video to the presenter. The presenter
 * is attached in onViewCreated and detached in onDestroyView, where the adapter is also dropped.
 */
package com.welvonor.android.presentation.ui.fragments.me.host_album

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.android.imagechooser.model.GalleryImage
import com.android.imagechooser.model.GalleryVideo
import com.android.imagechooser.model.MediaItem
import com.android.imagechooser.ui.ImageChooserActivity
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.presentation.utils.extension.containsOnly
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.extension.snack
import com.vallenix.android.presentation.utils.permissions.isAllPermissionGranted
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.me.host_album.adapter.HostAlbumAdapter
import com.welvonor.android.presentation.ui.fragments.me.host_album.model.HostAlbum
import com.welvonor.android.presentation.ui.fragments.videoview.VideoViewFragment
import com.welvonor.android.presentation.ui.routing.MainRouter

import kotlinx.android.synthetic.main.fragment_host_album.*

import javax.inject.Inject

/**
 * The host's secret album: a grid of photos and videos, with adding from the gallery and, in edit
 * mode, deleting the items picked.
 */
class HostAlbumFragment : BaseFragment(), HostAlbumView {

    @Inject
    lateinit var mainRouter: MainRouter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var presenter: HostAlbumPresenter

    /**
     * The adapter is nullable because it only exists between onViewCreated and onDestroyView.
     */
    private var adapter: HostAlbumAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_host_album)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first callback re-evaluates the delete button. The second logs the tap and stacks a
        // full-screen player for the tapped video's URL.
        adapter = HostAlbumAdapter({ updateDeleteButton() }, { video ->
            analytics.sendEvent("secret_gallery_pressed", mapOf("button" to "video"))
            mainRouter.stackFragment(VideoViewFragment.newInstance(Uri.parse(video.videoUrl)), true)
        })
        rv.layoutManager = GridLayoutManager(context, COLUMNS)
        rv.adapter = adapter

        close.setOnClickListener {
            analytics.sendEvent("secret_gallery_pressed", mapOf("button" to "close"))
            activity?.onBackPressed()
        }
        // Any value other than a true isInEdit, including a null adapter, switches edit mode on.
        edit.setOnClickListener { setEditMode(adapter?.isInEdit != true) }
        add.setOnClickListener {
            analytics.sendEvent("secret_gallery_pressed", mapOf("button" to "add"))
            // The gallery opens at once only if every entry in PERMISSIONS is already granted.
            // Otherwise opening waits for onRequestPermissionsResult.
            if (isAllPermissionGranted(PERMISSIONS)) openGallery() else requestPermissions(PERMISSIONS, REQ_PERMISSIONS)
        }
        delete.setOnClickListener {
            analytics.sendEvent("secret_gallery_pressed", mapOf("button" to "delete"))
            adapter?.getSelected()?.let { presenter.delete(it) }
        }
        // The screen starts outside edit mode, so the buttons match the adapter before any items
        // arrive.
        setEditMode(false)

        presenter.setRouter(mainRouter)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        adapter = null
    }

    override fun setItems(list: List<HostAlbum>) {
        adapter?.setItems(list)
        updateEmpty()
    }

    override fun addItem(item: HostAlbum) {
        adapter?.addItem(item)
        rv.scrollToPosition(0)
        updateEmpty()
    }

    override fun removeItems(list: List<HostAlbum>) {
        adapter?.removeItems(list)
        // After a delete the grid leaves edit mode, which also hides the delete button.
        setEditMode(false)
        updateEmpty()
    }

    override fun toggleProgress(show: Boolean) {
        progressView?.isVisible = show
    }

    override fun showError(message: String) {
        // An empty message falls back to the generic error string.
        view?.snack(if (message.isEmpty()) getString(R.string.err_occurred) else message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the chooser's request code is read. A cancel or another request is
        // ignored.
        if (requestCode == ImageChooserActivity.REQ_CODE && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra(ImageChooserActivity.MEDIA_LIST) as? List<*>)
                ?.filterIsInstance<MediaItem<*>>()
                ?.forEach {
                    // The extra is read as a list, and anything that is not a MediaItem is
                    // filtered out. Each image or video goes to the presenter separately, and
                    // videos carry their duration.
                    when (it) {
                        is GalleryImage -> presenter.addPhoto(it.i)
                        is GalleryVideo -> presenter.addVideo(it.i, it.duration)
                    }
                }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The gallery opens only if every result is granted. An empty results array counts as
        // refused.
        if (requestCode == REQ_PERMISSIONS && grantResults.isNotEmpty() && grantResults.containsOnly(PackageManager.PERMISSION_GRANTED)) {
            openGallery()
        }
    }

    private fun openGallery() {
        startActivityForResult(Intent(context, ImageChooserActivity::class.java).apply {
            // Photos and videos can both be picked, each capped at MAX_PICK (6).
            putExtra(ImageChooserActivity.IS_PHOTO_ENABLED, true)
            putExtra(ImageChooserActivity.IS_VIDEO_ENABLED, true)
            putExtra(ImageChooserActivity.IMAGE_SIZE, MAX_PICK)
            putExtra(ImageChooserActivity.VIDEO_SIZE, MAX_PICK)
        }, ImageChooserActivity.REQ_CODE)
    }

    private fun setEditMode(inEdit: Boolean) {
        adapter?.isInEdit = inEdit
        edit.setText(if (inEdit) R.string.host_album_done else R.string.host_album_edit)
        add.isVisible = !inEdit
        updateDeleteButton()
    }

    private fun updateDeleteButton() {
        val inEdit = adapter?.isInEdit == true
        delete.isVisible = inEdit
        // Delete is enabled only in edit mode with at least one item selected. With no adapter,
        // the button stays hidden and disabled.
        delete.isEnabled = inEdit && adapter?.getSelected()?.isNotEmpty() == true
    }

    private fun updateEmpty() {
        // A missing adapter counts as an empty album.
        emptyView.isVisible = (adapter?.itemCount ?: 0) == 0
    }

    companion object {
        private const val COLUMNS = 3
        private const val MAX_PICK = 6
        private const val REQ_PERMISSIONS = 1002
        private val PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)

        fun newInstance(): HostAlbumFragment = HostAlbumFragment()
    }
}
