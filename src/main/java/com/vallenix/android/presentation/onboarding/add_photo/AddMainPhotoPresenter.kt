package com.vallenix.android.presentation.onboarding.add_photo

import android.app.Activity
import android.os.Bundle
import com.vallenix.analytics.android.analytic.AnalyticKeys
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.onboarding.addphoto.upload.CountingRequestBody
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingPresenter
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import com.android.imagechooser.model.SocialImage
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import javax.inject.Inject

/**
 * The main photo step: uploads the chosen photo, showing its progress, then ends the onboarding
 * (in the funnel) or returns to the screen that opened it.
 */
open class AddMainPhotoPresenter @Inject constructor(
    private val uploadPhotoInteractor: UploadPhotoInteractor,
    private val analytics: Analytics,
    private val progressPrefs: ProgressPrefs,
    private val getUserInteractor: GetLocalAuthInteractor
) : BaseOnboardingPresenter<AddMainPhotoView>(), CountingRequestBody.Listener {

    private var file: File? = null
    private var fromFunnel = true

    override fun onCreate(arguments: Bundle?) {}

    override fun onDestroy() {
        uploadPhotoInteractor.unsubscribe()
        getUserInteractor.unsubscribe()
    }

    fun setFromFunnel(fromFunnel: Boolean) {
        this.fromFunnel = fromFunnel
    }

    /** The photos of the social network the user signed up with, saved at sign-up. */
    fun getSocialImages() {
        view?.setSocialImages(progressPrefs.getSocialImages().map { SocialImage(it) })
    }

    fun setLoadingFile(file: File) {
        this.file = file
    }

    fun upload() {
        val file = file ?: return
        uploadPhotoInteractor.unsubscribe()
        uploadPhotoInteractor.execute(UploadPhotoInteractor.Params(file, this, order = 0), {
            view?.hideLoadingDialog()
            view?.saveSuccess()
            analytics.sendEvent(AnalyticKeys.APP_PHOTO_SCREEN_UPLOADED, mapOf("type" to "profile"))
            next()
        }, {
            view?.hideLoadingDialog()
            view?.saveError(transformToHueviyError(it))
        })
    }

    /** Cancels the upload under way. */
    fun resetLoading() {
        uploadPhotoInteractor.unsubscribe()
    }

    fun skip() = next()

    /**
     * In the funnel the onboarding ends and the signed-in user is handed on; opened on its own,
     * the screen returns its result.
     */
    private fun next() {
        if (!fromFunnel) {
            router?.finishWithResult(Activity.RESULT_OK)
            return
        }
        view?.toggleProgress(true)
        getUserInteractor.execute(null, { router?.sendData(it) }, {
            view?.toggleProgress(false)
            view?.saveError(transformToHueviyError(it))
        })
    }

    override fun onRequestLength(contentLength: Long) {
        AndroidSchedulers.mainThread().scheduleDirect { view?.showLoadingDialog(contentLength) }
    }

    override fun onRequestProgress(byteCount: Long, bytesWritten: Long, contentLength: Long) {
        val percent = if (contentLength > 0) (bytesWritten * 100 / contentLength).toInt() else 0
        AndroidSchedulers.mainThread().scheduleDirect { view?.updateLoadingDialog(percent) }
    }
}
