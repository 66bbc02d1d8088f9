/*
 * Lets the user set a main profile photo during onboarding, either by picking one in the image
 * chooser and passing it through an activity started under REQUEST_CROP, or by downloading the
 * first social image the presenter supplies. Both paths need storage permissions: the pending work
 * is kept as libraryTask or loadTask and run right away, or from onRequestPermissionsResult, with
 * an analytics event logged for each permission. The chosen file is previewed, handed to the
 * presenter and enables the save button, and the presenter then drives the upload dialog and the
 * save results. As LoginListener it finishes the activity on success, and onDestroyView releases
 * the timer, subscription, presenter loading and listener registration.
 */
package com.vallenix.android.presentation.onboarding.add_photo

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.view.isVisible

import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.onboarding.add_photo.dialog.DialogLoadPhoto
import com.vallenix.android.presentation.onboarding.add_photo.dialog.DialogRequirementsPhoto
import com.vallenix.android.presentation.onboarding.add_photo.dialog.UploadPhotoCallback
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment
import com.vallenix.android.presentation.utils.communication.CommunicationListener
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.containsOnly
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.snack
import com.vallenix.android.presentation.utils.permissions.isAllPermissionGranted
import com.vallenix.android.presentation.utils.permissions.permissionToAnalTag
import com.android.imagechooser.model.GalleryImage
import com.android.imagechooser.model.SocialImage
import com.android.imagechooser.ui.ImageChooserActivity
import com.android.imagechooser.util.shouldShowPermissionRationale
import com.android.imagechooser.downloader.Downloader
import com.bralevio.android.BraleVioActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_add_main_photo.*

class AddMainPhotoFragment : BaseOnboardingFragment<AddMainPhotoView, AddMainPhotoPresenter>(),
        AddMainPhotoView, UploadPhotoCallback, LoginListener {


    // The request codes are distinct so that onRequestPermissionsResult and onActivityResult can
    // tell which flow is answering; the two string keys name the fragment arguments.
    companion object {
        private const val FROM_FUNNEL = "fromFunnel"
        private const val IS_FOR_HOST = "is_for_host"
        private const val REQUEST_PERMISSION_FOR_FILE_LIBRARY = 1001
        private const val REQUEST_PERMISSION_FOR_DOWNLOADER = 1011
        private const val REQUEST_CODE_CHOOSE = 1333
        private const val REQUEST_CROP = 2001
        /**
         * Defaults are isHost false and fromFunnel true; both go into the arguments Bundle, which
         * the framework restores when the fragment is recreated.
         */
        fun newInstance(isHost: Boolean = false, fromFunnel: Boolean = true) = AddMainPhotoFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_FOR_HOST, isHost)
                putBoolean(FROM_FUNNEL, fromFunnel)
            }
        }
    }


    override fun layoutId(): Int = R.layout.fragment_add_main_photo

    // Registers this fragment as the login listener, which onDestroyView removes again. It passes
    // the funnel flag, defaulting to true when there are no arguments, and wires the three
    // buttons. It then asks the presenter for social images, which may come back through
    // setSocialImages.
    override fun initViews() {
        communicationListener.loginListener = this
        analytics.sendEvent("app_photo_shown", mapOf(
                "type" to "profile"
        ))
        presenter.setFromFunnel(arguments?.getBoolean(FROM_FUNNEL) ?: true)
        mainPhoto.setOnClickListener {
            tryToAddPhoto()
        }
        addPhoto.setOnClickListener {
            analytics.sendEvent("app_photo_screen_pressed", mapOf(
                    "button" to "save",
                    "type" to "profile"
            ))
            // The slow-loading callback is posted before the upload starts; saveSuccess,
            // cancelUploadPhoto and onDestroyView remove it.
            startSlowLoadingTask()
            presenter.upload()
        }
        skip.setOnClickListener {
            analytics.sendEvent("app_photo_screen_pressed", mapOf(
                    "button" to "skip",
                    "type" to "profile"
            ))
            presenter.skip()
        }

        // takeIf yields null unless IS_FOR_HOST is true, so only newInstance(isHost = true) gets
        // the second title and subtitle and a hidden skip button.
        arguments?.takeIf { it.getBoolean(IS_FOR_HOST) }?.let {
            title.text = getString(R.string.onboarding_add_photo_main_title_2)
            subtitle.text = getString(R.string.onboarding_add_photo_main_sub_title_2)
            skip.visibility = View.GONE
        }
        presenter.getSocialImages()
    }

    @Inject
    lateinit var communicationListener: CommunicationListener

    // Non-null only between createAndShowLoadingDialog and hideLoadingDialog; updates that arrive
    // while it is null are dropped by the safe call.
    private var dialogLoadPhoto: DialogLoadPhoto? = null

    override fun showLoadingDialog(length: Long) {
        createAndShowLoadingDialog()
    }

    override fun updateLoadingDialog(percent: Int) {
        dialogLoadPhoto?.update(percent)
    }

    override fun hideLoadingDialog() {
        // dismissAllowingStateLoss still dismisses after the state has been saved, and clearing
        // the field stops later percent updates from reaching a closed dialog.
        dialogLoadPhoto?.dismissAllowingStateLoss()
        dialogLoadPhoto = null
    }

    override fun saveSuccess() {
        cancelSlowLoadingTask()
    }

    override fun saveError(error: ErrorUI) {
        root.snack(chooseErrorMessageFromErrorUI(error), 1000)
    }

    override fun toggleProgress(show: Boolean) {
        progressView.isVisible = show
    }

    // Holds the social image download subscription so onDestroyView can dispose it before its
    // callbacks touch views that are gone.
    private var disposable: Disposable? = null
    override fun setSocialImages(list: List<SocialImage>) {
        // Only the first social image is used, and an empty list does nothing. The download is
        // wrapped in loadTask so it can run now or later from the permission result; with no
        // activity the task does nothing.
        list.firstOrNull()?.let { image ->
            loadTask = {
                progressView.visibility = View.VISIBLE
                activity?.let {
                    // observeOn moves both callbacks to the main thread, where they touch
                    // progressView; on success the first downloaded item's i, if present, becomes
                    // the loading file, and progress is hidden on success and on error alike.
                    disposable = Downloader.instance.downloadSocialImages(it, listOf(image))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { list ->
                                        list.firstOrNull()?.i?.let { setLoadingFile(it) }
                                        progressView.visibility = View.GONE
                                    },
                                    { e ->
                                        progressView.visibility = View.GONE
                                    }

                            )
                }
            }

            val permissions = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            // Without both permissions the request goes out under
            // REQUEST_PERMISSION_FOR_DOWNLOADER and loadTask runs from onRequestPermissionsResult.
            if (isAllPermissionGranted(permissions)) loadTask()
            else requestPermissions(permissions, REQUEST_PERMISSION_FOR_DOWNLOADER)
        }
    }

    // Replaced with the social image download once one is available
    private var loadTask: () -> Unit = {}

    // Opens the chooser limited by images_size 1; the pick returns to onActivityResult under
    // REQUEST_CODE_CHOOSE.
    private val libraryTask: () -> Unit  = {
        startActivityForResult(Intent(context, ImageChooserActivity::class.java).apply {
            putExtra("images_size", 1)
        }, REQUEST_CODE_CHOOSE)
    }

    // Both branches log one event per requested permission and run their task only when
    // containsOnly reports that every result is PERMISSION_GRANTED; other request codes are
    // ignored.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode) {
            REQUEST_PERMISSION_FOR_FILE_LIBRARY -> {
                val action = libraryTask
                val analytics = this.analytics
                if (grantResults.containsOnly(PackageManager.PERMISSION_GRANTED)) {
                    permissions.forEach {
                        analytics?.sendEvent("app_access_screen_pressed", mapOf(
                                "type" to permissionToAnalTag(it),
                                "permission" to "granted"
                        ))
                    }
                    action()
                }
                else {
                    permissions.forEach {
                        // A permission whose rationale can no longer be shown is logged as "not
                        // granted always"; any other refusal is logged as "not granted".
                        if(!shouldShowPermissionRationale(it))
                            analytics?.sendEvent("app_access_screen_pressed", mapOf(
                                    "type" to permissionToAnalTag(it),
                                    "permission" to "not granted always"
                            ))
                        else
                            analytics?.sendEvent("app_access_screen_pressed", mapOf(
                                    "type" to permissionToAnalTag(it),
                                    "permission" to "not granted"
                            ))
                    }
                    if (permissions.all { !shouldShowPermissionRationale(it) }) {
                    }
                }
            }
            REQUEST_PERMISSION_FOR_DOWNLOADER -> {
                // loadTask is read here, at result time, so the download task that setSocialImages
                // assigned is the one that runs.
                val action = loadTask
                val analytics = this.analytics
                if (grantResults.containsOnly(PackageManager.PERMISSION_GRANTED)) {
                    permissions.forEach {
                        analytics?.sendEvent("app_access_screen_pressed", mapOf(
                                "type" to permissionToAnalTag(it),
                                "permission" to "granted"
                        ))
                    }
                    action()
                }
                else {
                    permissions.forEach {
                        if(!shouldShowPermissionRationale(it))
                            analytics?.sendEvent("app_access_screen_pressed", mapOf(
                                    "type" to permissionToAnalTag(it),
                                    "permission" to "not granted always"
                            ))
                        else
                            analytics?.sendEvent("app_access_screen_pressed", mapOf(
                                    "type" to permissionToAnalTag(it),
                                    "permission" to "not granted"
                            ))
                    }
                    if (permissions.all { !shouldShowPermissionRationale(it) }) {
                    }
                }
            }
        }
    }


    // Called through UploadPhotoCallback; resets the presenter's loading state and drops the
    // pending slow-loading callback.
    override fun cancelUploadPhoto() {
        presenter.resetLoading()
        cancelSlowLoadingTask()
    }

    // Results other than RESULT_OK are ignored. A chooser result passes its first image on to
    // startCrop, and a REQUEST_CROP result gives back the path read from the PATH extra.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CHOOSE -> {
                    val images = data?.getSerializableExtra("image_list") as ArrayList<GalleryImage>
                    startCrop(images.firstOrNull()?.i)
                }
                REQUEST_CROP -> {
                    if (data != null) {
                        setLoadingFile(File(data.getStringExtra("PATH")))
                    }
                }
            }
        }

    }

    // Ends everything still running for this view: the posted callback, the download subscription,
    // the presenter's loading state and the login listener registration.
    override fun onDestroyView() {
        super.onDestroyView()
        cancelSlowLoadingTask()
        disposable?.dispose()
        disposable = null
        presenter.resetLoading()
        communicationListener.removeLoginListener(this)
    }

    // Does nothing for a null file; the result returns under REQUEST_CROP and onActivityResult
    // turns its path into the loading file.
    private fun startCrop(file: File?) {
        file?.let {
            BraleVioActivity.start(this, it.absolutePath, "file", REQUEST_CROP)
        }
    }

    // The no-argument Handler binds to the Looper of the thread that creates the fragment and only
    // carries slowLoadEventTask.
    private val handler = Handler()

    private fun tryToAddPhoto() {
        analytics.sendEvent("app_photo_screen_pressed", mapOf(
                "button" to "select",
                "type" to "profile"
        ))
        // The requirements dialog is shown until it has been dismissed once, because the flag is
        // set in its dismiss callback; after that the flow goes straight to the permission check.
        if (progressPrefs.getShowUserRequirementsShown()) {
            val permissions = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            val action = libraryTask
            if (isAllPermissionGranted(permissions)) action()
            else requestPermissions(permissions, REQUEST_PERMISSION_FOR_FILE_LIBRARY)
        } else {
            DialogRequirementsPhoto.newInstance(progressPrefs.getUserLookingFor()).apply {
                setOnDismiss {
                    progressPrefs.setShowUserRequirementsShown()
                    val permissions = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                    val action = libraryTask
                    // Qualified with the fragment because the apply receiver is the dialog, so the
                    // check and request run on this fragment and the result reaches its
                    // onRequestPermissionsResult.
                    if (this@AddMainPhotoFragment.isAllPermissionGranted(permissions)) action()
                    else this@AddMainPhotoFragment.requestPermissions(permissions, REQUEST_PERMISSION_FOR_FILE_LIBRARY)
                }
            }.show(childFragmentManager, "req_dialog")
        }
    }

    private fun createAndShowLoadingDialog() {
        dialogLoadPhoto = DialogLoadPhoto.newInstance().apply {
            // Not cancelable, so only hideLoadingDialog closes it and progress updates keep a
            // target.
            isCancelable = false
        }
        dialogLoadPhoto?.show(childFragmentManager, "loading_photo")
    }

    private val slowLoadEventTask = Runnable {
    }

    // Removing the callback first keeps at most one pending; repeated save taps restart the 3000
    // ms delay instead of stacking posts.
    private fun startSlowLoadingTask() {
        cancelSlowLoadingTask()
        handler.postDelayed(slowLoadEventTask, 3000)
    }

    private fun cancelSlowLoadingTask() {
        handler.removeCallbacks(slowLoadEventTask)
    }

    // Shared by the gallery, crop and social paths: shows the file at original size, hands it to
    // the presenter and enables the save button.
    fun setLoadingFile(file: File) {
        mainPhoto.imageView.glide(file, originalSize = true)
        presenter.setLoadingFile(file)
        addPhoto.isEnabled = true
    }


    // Login failure from LoginListener hides the progress view and shows the sign-in error.
    override fun error() {
        toggleProgress(false)
        view?.snack(getString(R.string.login_sign_in_error))
    }

    // Login success clears progressPrefs.currentActivity and finishes the hosting activity.
    override fun success() {
        progressPrefs.currentActivity = ""
        activity?.finish()
    }
}
