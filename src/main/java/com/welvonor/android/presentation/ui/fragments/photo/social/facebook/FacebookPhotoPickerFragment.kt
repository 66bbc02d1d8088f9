/*
 * Uses the gallery picker's layout and grid adapter but fills them from the Graph API me/photos
 * path. With a current unexpired token holding user_photos it loads at once. Otherwise
 * FbSocialAuth signs the user in, fed by the activity results, and the success and cancel
 * callbacks then load the first page or close the picker. Pages load one at a time behind the
 * loading flag, continuing from nextCursor when the grid hits bottom. Done downloads the checked
 * items through Downloader and delivers the resulting files.
 */
package com.welvonor.android.presentation.ui.fragments.photo.social.facebook

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.imagechooser.downloader.Downloader
import com.android.imagechooser.model.MediaItem
import com.android.imagechooser.model.SocialImage
import com.android.imagechooser.social.SocialListener
import com.android.imagechooser.social.fb.FbSocialAuth
import com.android.imagechooser.social.fb.model.FbMediaResponse
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.gson.Gson
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.extension.snack
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.adapters.recycle.PhotoPickerAdapter
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.photo.social.PhotoPickerGridAdapter
import com.welvonor.android.presentation.ui.fragments.photo.social.closePicker
import com.welvonor.android.presentation.ui.fragments.photo.social.deliverPickedPhotos

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_photo_picker.*

/**
 * Picks photos from the user's Facebook photos. The user signs in to Facebook first; the photos
 * picked are downloaded and go back as files, like gallery photos.
 */
class FacebookPhotoPickerFragment : BaseFragment(), SocialListener {

    private var socialAuth: FbSocialAuth? = null
    private var adapter: PhotoPickerGridAdapter? = null
    // Held so onDestroyView can dispose a download that is still running, which keeps its
    // callbacks from reaching a destroyed screen.
    private var downloadDisposable: Disposable? = null
    /** The cursor of the next page, null when there is none. */
    private var nextCursor: String? = null
    // True while a Graph request is in flight. loadPhotos returns early then, so repeated scroll
    // events at the bottom start no duplicate request.
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_photo_picker)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pickerTitle.setText(R.string.photo_picker_facebook_title)
        val cellSize = resources.displayMetrics.widthPixels / COLUMNS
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
                // A null cursor means the last page was reached, so scrolling further fetches
                // nothing.
                if (!recyclerView.canScrollVertically(1)) nextCursor?.let { loadPhotos(it) }
            }
        })
        pickerClose.setOnClickListener { closePicker() }
        pickerDone.setOnClickListener { downloadPicked() }
        updateDone()

        val token = AccessToken.getCurrentAccessToken()
        // The token must be present, unexpired and granted user_photos; if any one is missing, the
        // user goes through sign-in.
        if (token != null && !token.isExpired && token.permissions.contains(PHOTOS_PERMISSION)) {
            loadPhotos(null)
        } else {
            // Kept so onActivityResult can forward the sign-in result; while it is null,
            // forwarding does nothing.
            socialAuth = FbSocialAuth(this).also { it.authorize() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        downloadDisposable?.dispose()
        adapter = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        socialAuth?.onActivityResult(requestCode, resultCode, data)
    }

    override fun success() {
        // After sign-in the first page is fetched with no cursor.
        loadPhotos(null)
    }

    override fun cancel() {
        closePicker()
    }

    private fun loadPhotos(after: String?) {
        if (loading) return
        loading = true
        pickerProgress?.isVisible = true
        val request = GraphRequest.newGraphPathRequest(AccessToken.getCurrentAccessToken(), PHOTOS_PATH) { response ->
            loading = false
            // loading is cleared before this check, so a late response still frees the guard.
            // Without a view the synthetic views below would be null, so the rest is skipped.
            if (view == null) return@newGraphPathRequest
            pickerProgress.isVisible = false
            if (response.error != null) {
                // On error nextCursor keeps its old value, so the next scroll to the bottom asks
                // for the same page again.
                view?.snack(response.error.errorMessage ?: getString(R.string.err_occurred))
            } else {
                val page = Gson().fromJson(response.rawResponse, FbMediaResponse::class.java)
                // Each image's source url becomes a SocialImage appended after the earlier pages.
                // The cursor is then kept only for a full page, e.g. 30 of 30 keeps it and 12 of
                // 30 ends paging.
                adapter?.insertItems(page.images.map { SocialImage(it.source) })
                // A full page may have another after it.
                nextCursor = page.paging?.cursors?.after?.takeIf { page.list?.size == PAGE_SIZE }
            }
            // Runs after both outcomes, so a failed first page leaves the empty view showing.
            pickerEmpty.isVisible = (adapter?.itemCount ?: 0) == 0
        }
        request.parameters = Bundle().apply {
            // Requests only uploaded photos with the images field, PAGE_SIZE at a time; after is
            // sent only for pages past the first.
            putString("type", "uploaded")
            putString("fields", "images")
            putString("limit", PAGE_SIZE.toString())
            after?.let { putString("after", it) }
        }
        request.executeAsync()
    }

    private fun downloadPicked() {
        val picked = adapter?.checked.orEmpty()
        if (picked.isEmpty()) return
        pickerProgress.isVisible = true
        downloadDisposable = Downloader.instance.downloadSocialImages(requireContext(), picked)
            .subscribe({ files ->
                pickerProgress?.isVisible = false
                deliverPickedPhotos(files)
            }, {
                pickerProgress?.isVisible = false
                // The selection is kept, so tapping Done again retries the download.
                view?.snack(getString(R.string.err_occurred))
            })
    }

    private fun updateDone() {
        pickerDone.isEnabled = adapter?.checked?.isNotEmpty() == true
    }

    companion object {
        private const val MAX_COUNT = "max_count"
        private const val DEFAULT_MAX = 1
        private const val COLUMNS = 3
        private const val PAGE_SIZE = 30
        private const val PHOTOS_PATH = "me/photos"
        private const val PHOTOS_PERMISSION = "user_photos"

        fun newInstance(maxCount: Int = DEFAULT_MAX): FacebookPhotoPickerFragment =
            FacebookPhotoPickerFragment().apply {
                arguments = Bundle().apply { putInt(MAX_COUNT, maxCount) }
            }
    }
}
