/*
 * Shows the host's secret album and keeps it in step with the server through five interactors.
 * attachView registers the callbacks for the gallery load and for saving an item, then starts the
 * first load. Adding a photo or video runs an upload first, and its success callback chains into
 * save(). The progress indicator goes on when an action starts and off only when the whole chain
 * succeeds or fails. Delete registers its callback on each call, so the items it removes are the
 * ones it sent. Each gallery item from the server is mapped to a photo or video model before it
 * reaches the view.
 */
package com.welvonor.android.presentation.ui.fragments.me.host_album

import com.vallenix.android.domain.onboarding.addphoto.upload.CountingRequestBody
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor
import com.vallenix.android.domain.onboarding.addvideo.UploadVideoInteractor
import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.host.HostGallery
import com.welvonor.android.data.model.pojo.host.HostGalleryAdditionalData
import com.welvonor.android.data.model.pojo.host.HostGalleryItem
import com.welvonor.android.data.model.pojo.host.HostGalleryRequest
import com.welvonor.android.data.throwable.ServerResponseThrowable
import com.welvonor.android.domain.DeleteSecretGalleryItemInteractor
import com.welvonor.android.domain.GetSecretGalleryInteractor
import com.welvonor.android.domain.SaveSecretGalleryItemInteractor
import com.welvonor.android.presentation.ui.fragments.me.host_album.model.ADAPTER_TYPE_HOST_ALBUM_PHOTO
import com.welvonor.android.presentation.ui.fragments.me.host_album.model.ADAPTER_TYPE_HOST_ALBUM_VIDEO
import com.welvonor.android.presentation.ui.fragments.me.host_album.model.HostAlbum
import com.welvonor.android.presentation.ui.fragments.me.host_album.model.HostAlbumPhoto
import com.welvonor.android.presentation.ui.fragments.me.host_album.model.HostAlbumVideo
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback

import java.io.File

import javax.inject.Inject

/**
 * The host's secret album. A new photo or video is first uploaded to the media server, and the id
 * it gets there is then saved into the album.
 */
class HostAlbumPresenter @Inject constructor(
    private val uploadVideo: UploadVideoInteractor,
    private val uploadPhoto: UploadPhotoInteractor,
    private val saveSecretGalleryItem: SaveSecretGalleryItemInteractor,
    private val deleteSecretGalleryItems: DeleteSecretGalleryItemInteractor,
    private val getSecretGallery: GetSecretGalleryInteractor
) : BasePresenter<HostAlbumView, MainRouter>() {

    /** Uploads only report their end, so the listener ignores the byte counts. */
    private val uploadListener = object : CountingRequestBody.Listener {
        // Photo and video uploads share this one listener.
        override fun onRequestProgress(byteCount: Long, bytesWritten: Long, contentLength: Long) {}
        override fun onRequestLength(contentLength: Long) {}
    }

    /**
     * The callbacks are registered before loadAlbum runs, so the first fetch already has a
     * receiver.
     */
    override fun attachView(view: HostAlbumView?) {
        super.attachView(view)
        getSecretGallery.setCallback(object : InteractorCallback<HostGallery> {
            override fun onSuccess(model: HostGallery?, isMore: Boolean) {
                mvpView?.toggleProgress(false)
                // A null gallery or a null item list becomes an empty list for setItems.
                mvpView?.setItems(model?.items.orEmpty().map { toAlbumItem(it) })
            }

            override fun onFailure(throwable: Throwable?) {
                mvpView?.toggleProgress(false)
                // Only a ServerResponseThrowable passes its message on; any other failure shows no
                // text.
                mvpView?.showError(errorMessage(throwable))
            }
        })
        saveSecretGalleryItem.setCallback(object : InteractorCallback<HostGalleryItem> {
            override fun onSuccess(model: HostGalleryItem?, isMore: Boolean) {
                mvpView?.toggleProgress(false)
                // When the saved item comes back null, progress is still hidden but nothing is
                // added.
                model?.let { mvpView?.addItem(toAlbumItem(it)) }
            }

            override fun onFailure(throwable: Throwable?) {
                mvpView?.toggleProgress(false)
                mvpView?.showError(errorMessage(throwable))
            }
        })
        // Each attach reloads the whole album.
        loadAlbum()
    }

    override fun detachView() {
        super.detachView()
        // Stops every interactor this presenter starts: the three gallery requests and both
        // uploads.
        getSecretGallery.cancel()
        saveSecretGalleryItem.cancel()
        deleteSecretGalleryItems.cancel()
        uploadPhoto.unsubscribe()
        uploadVideo.unsubscribe()
    }

    fun loadAlbum() {
        mvpView?.toggleProgress(true)
        getSecretGallery.fetch(false, false)
    }

    fun addPhoto(file: File) {
        mvpView?.toggleProgress(true)
        // Progress stays on across the upload and the following save. It is hidden only by the
        // save callbacks or by this upload's failure callback.
        uploadPhoto.execute(UploadPhotoInteractor.Params(file, uploadListener), {
            save(HostGalleryRequest(it.photoId, ADAPTER_TYPE_HOST_ALBUM_PHOTO, null))
        }, {
            mvpView?.toggleProgress(false)
            // A failure with no message passes no text to showError.
            mvpView?.showError(it.message ?: "")
        })
    }

    /** duration is the length of the video as the gallery gives it. */
    fun addVideo(file: File, duration: Long) {
        mvpView?.toggleProgress(true)
        uploadVideo.execute(UploadVideoInteractor.Params(file, uploadListener), {
            // Only videos send extra data, namely the duration. Photos send null there.
            save(HostGalleryRequest(it.videoId, ADAPTER_TYPE_HOST_ALBUM_VIDEO, HostGalleryAdditionalData(duration)))
        }, {
            mvpView?.toggleProgress(false)
            mvpView?.showError(it.message ?: "")
        })
    }

    /** Deletes the items picked in edit mode; only items the host may change are sent. */
    fun delete(items: List<HostAlbum>) {
        // Items the host may not change are dropped. For example, if three items are picked and
        // one has canUpdate false, two requests are sent. If none remain, nothing is sent and
        // progress is never shown.
        val removable = items.filter { it.canUpdate }
        if (removable.isEmpty()) return
        mvpView?.toggleProgress(true)
        // The interactor reads its requests from this property, so it must be set before fetch.
        // Each request keeps the item's own type.
        deleteSecretGalleryItems.hostGalleryRequests = removable.map { HostGalleryRequest(it.id, it.type, null) }
        // The callback is set on each call because it captures this call's removable list. A
        // success then removes exactly the items that were sent.
        deleteSecretGalleryItems.setCallback(object : InteractorCallback<BaseResponse> {
            override fun onSuccess(model: BaseResponse?, isMore: Boolean) {
                mvpView?.toggleProgress(false)
                mvpView?.removeItems(removable)
            }

            override fun onFailure(throwable: Throwable?) {
                mvpView?.toggleProgress(false)
                mvpView?.showError(errorMessage(throwable))
            }
        })
        deleteSecretGalleryItems.fetch(false, false)
    }

    private fun save(request: HostGalleryRequest) {
        // Both addPhoto and addVideo end here. The single request property is overwritten before
        // each fetch.
        saveSecretGalleryItem.hostGalleryRequest = request
        saveSecretGalleryItem.fetch(false, false)
    }

    private fun toAlbumItem(item: HostGalleryItem): HostAlbum {
        // Only the video type is matched here. Every other type, including unknown ones, becomes a
        // photo.
        val album = if (item.type == ADAPTER_TYPE_HOST_ALBUM_VIDEO) {
            HostAlbumVideo(item.id, item.type, item.data?.url ?: "", item.data?.preview)
        } else {
            // A photo prefers urlB, then url, and gets an empty string when both are null.
            HostAlbumPhoto(item.id, item.type, item.data?.urlB ?: item.data?.url ?: "")
        }
        // canUpdate is copied so that the delete filter and the edit-mode pick checks can read it
        // on the view model.
        album.canUpdate = item.canUpdate
        return album
    }

    /**
     * Only server-side errors produce visible text.
     */
    private fun errorMessage(throwable: Throwable?) =
        if (throwable is ServerResponseThrowable) throwable.message ?: "" else ""
}
