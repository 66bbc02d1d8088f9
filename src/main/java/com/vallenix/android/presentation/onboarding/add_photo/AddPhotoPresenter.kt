/*
 * save adds up the file sizes and resets the uploaded count, then upload walks the list by index.
 * Each success callback starts the next file, so only one request runs at a time. One shared
 * listener turns the finished files' bytes plus the current file's written bytes into a single
 * percentage. An edit swaps a photo in place, found through the item remembered by setEditedImage.
 */
package com.vallenix.android.presentation.onboarding.add_photo

import android.app.Activity
import android.os.Bundle
import com.vallenix.analytics.android.analytic.AnalyticKeys
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.onboarding.addphoto.AddPhotoItem
import com.vallenix.android.domain.onboarding.addphoto.upload.CountingRequestBody
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor
import com.vallenix.android.presentation.onboarding.OnboardingFunnelManager
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingPresenter
import com.vallenix.android.presentation.onboarding.funnel_h.HFunnelManager
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import com.android.imagechooser.model.SocialImage
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import javax.inject.Inject

/**
 * The H funnel's photos step: keeps the chosen photos and uploads them one after another, in
 * their order, showing the progress of them all; then the funnel goes on to the location step.
 */
class AddPhotoPresenter @Inject constructor(
    private val uploadPhotoInteractor: UploadPhotoInteractor,
    private val progressPrefs: ProgressPrefs,
    private val analytics: Analytics,
    onboardingFunnelManager: OnboardingFunnelManager,
    private val hFunnelManager: HFunnelManager
) : BaseOnboardingPresenter<AddPhotoView>() {

    /**
     * List order is upload order, and positions here are the positions reported to the view after
     * an edit.
     */
    private val photos = arrayListOf<AddPhotoItem>()
    /**
     * Set before cropping and cleared once the crop replaces it; a null crop path leaves it set.
     */
    private var editedItem: AddPhotoItem? = null
    /**
     * Sum of all file lengths at save time, the denominator of the overall percentage.
     */
    private var totalLength = 0L
    /**
     * Bytes of files already sent; each success adds its file's full length.
     */
    private var uploadedLength = 0L

    override fun onCreate(arguments: Bundle?) {}

    override fun onDestroy() {
        uploadPhotoInteractor.unsubscribe()
    }

    fun getSocialImages() {
        view?.setSocialImages(progressPrefs.getSocialImages().map { SocialImage(it) })
    }

    fun addPhotos(list: List<AddPhotoItem>) {
        photos.addAll(list)
    }

    /** Returns how many photos are left. */
    fun removePhoto(item: AddPhotoItem): Int {
        // Removes the first equal item; an item not in the list changes nothing.
        photos.remove(item)
        return photos.size
    }

    fun canSave() = photos.isNotEmpty()

    fun setEditedImage(item: AddPhotoItem) {
        editedItem = item
    }

    /** The cropped copy takes the place of the photo that was edited. */
    fun editeImageSuccess(path: String?) {
        // With no edited item, or one removed since the edit began (indexOf gives -1), the crop is
        // ignored.
        val pos = photos.indexOf(editedItem ?: return)
        if (path == null || pos == -1) return
        val item = AddPhotoItem(File(path))
        // The copy goes in at the same index, so its upload order and on-screen position stay the
        // same.
        photos[pos] = item
        editedItem = null
        view?.editImageSuccess(item, pos)
    }

    fun save(withResult: Boolean) {
        if (photos.isEmpty()) return
        // Stops any earlier chain so two uploads never run over the same list.
        uploadPhotoInteractor.unsubscribe()
        // Items without a file count as 0 bytes, and File.length() also gives 0 for a file that
        // does not exist.
        totalLength = photos.sumOf { it.file?.length() ?: 0L }
        uploadedLength = 0L
        view?.showLoadingDialog(totalLength)
        upload(0, withResult)
    }

    private fun upload(index: Int, withResult: Boolean) {
        // The end of the chain; save never calls this with an empty list.
        if (index == photos.size) {
            view?.hideLoadingDialog()
            view?.saveSuccess()
            analytics.sendEvent(AnalyticKeys.APP_PHOTO_SCREEN_UPLOADED, mapOf("type" to "photos", "count" to photos.size.toString()))
            if (withResult) router?.finishWithResult(Activity.RESULT_OK) else hFunnelManager.showLocationFragment(false)
            return
        }
        // An item without a file is skipped and adds no bytes.
        val file = photos[index].file ?: return upload(index + 1, withResult)
        uploadPhotoInteractor.execute(UploadPhotoInteractor.Params(file, progress, order = index), {
            uploadedLength += file.length()
            upload(index + 1, withResult)
        }, {
            view?.hideLoadingDialog()
            view?.saveError(transformToHueviyError(it))
        })
    }

    private val progress = object : CountingRequestBody.Listener {
        // The dialog was already opened by save with the total of all files.
        override fun onRequestLength(contentLength: Long) = Unit

        override fun onRequestProgress(byteCount: Long, bytesWritten: Long, contentLength: Long) {
            // With files of 1000 and 2000 bytes, halfway through the second: 1000 + 1000 = 2000 of
            // 3000, so 66 percent.
            val done = uploadedLength + minOf(bytesWritten, contentLength)
            val percent = if (totalLength > 0) (done * 100 / totalLength).toInt() else 0
            // Posted to the main thread before the view is touched.
            AndroidSchedulers.mainThread().scheduleDirect { view?.updateLoadingDialog(percent) }
        }
    }

    /** Cancels the upload under way. */
    fun resetLoading() {
        uploadPhotoInteractor.unsubscribe()
    }

    fun clear() {
        // The upload is stopped before the list is emptied, so no running chain reads the emptied
        // list.
        uploadPhotoInteractor.unsubscribe()
        photos.clear()
    }
}
