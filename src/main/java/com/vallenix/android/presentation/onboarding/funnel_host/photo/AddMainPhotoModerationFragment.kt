/*
 * A tap on the photo checks storage permissions and opens the image chooser. The chosen image is
 * sent to the crop screen, and the cropped path is shown, handed to the presenter and enables the
 * upload button. The upload dialog is shown on the child fragment manager, so its cancel button
 * reaches cancelUploadPhoto here. This fragment also listens for the login result through
 * CommunicationListener.
 */
package com.vallenix.android.presentation.onboarding.funnel_host.photo

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoView
import com.vallenix.android.presentation.onboarding.add_photo.dialog.DialogLoadPhoto
import com.vallenix.android.presentation.onboarding.add_photo.dialog.UploadPhotoCallback
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment
import com.vallenix.android.presentation.utils.communication.CommunicationListener
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.snack
import com.vallenix.android.presentation.utils.permissions.isAllPermissionGranted
import com.android.imagechooser.model.GalleryImage
import com.android.imagechooser.model.SocialImage
import com.android.imagechooser.ui.ImageChooserActivity
import com.bralevio.android.BraleVioActivity
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_add_main_photo.*

/**
 * A host picks a photo for moderation, crops it and uploads it.
 */
class AddMainPhotoModerationFragment : BaseOnboardingFragment<AddMainPhotoView, AddMainPhotoModerationPresenter>(),
    AddMainPhotoView, UploadPhotoCallback, LoginListener {

    companion object {
        private const val FROM_FUNNEL = "fromFunnel"
        /**
         * The three request codes only need to differ, since onActivityResult and the permission
         * callback dispatch on them.
         */
        private const val REQUEST_PERMISSION = 1001
        private const val REQUEST_CODE_CHOOSE = 1333
        private const val REQUEST_CROP = 2001

        fun newInstance(fromFunnel: Boolean = true) = AddMainPhotoModerationFragment().apply {
            arguments = Bundle().apply { putBoolean(FROM_FUNNEL, fromFunnel) }
        }
    }

    @Inject
    lateinit var communicationListener: CommunicationListener

    private var dialogLoadPhoto: DialogLoadPhoto? = null

    private val permissions = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)

    override fun layoutId(): Int = R.layout.fragment_add_main_photo

    override fun initViews() {
        communicationListener.loginListener = this
        // Without arguments the screen acts as part of the funnel.
        presenter.setFromFunnel(arguments?.getBoolean(FROM_FUNNEL) ?: true)
        title.text = getString(R.string.onboarding_add_photo_main_title_2)
        subtitle.text = getString(R.string.onboarding_add_photo_main_sub_title_2)
        // There is no skip on this screen: a photo has to be uploaded.
        skip.visibility = View.GONE
        mainPhoto.setOnClickListener {
            // Without both permissions it asks first; the chooser opens from
            // onRequestPermissionsResult once they are granted.
            if (isAllPermissionGranted(permissions)) chooseImage() else requestPermissions(permissions, REQUEST_PERMISSION)
        }
        // Stays disabled until a cropped photo arrives in onActivityResult.
        addPhoto.setOnClickListener { presenter.upload() }
    }

    private fun chooseImage() {
        // Asks for one image; in any case only the first image returned is used.
        startActivityForResult(Intent(context, ImageChooserActivity::class.java).putExtra("images_size", 1), REQUEST_CODE_CHOOSE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A refusal does nothing; the next tap asks again.
        if (requestCode == REQUEST_PERMISSION && isAllPermissionGranted(this.permissions)) chooseImage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser or crop leaves the earlier photo and the button state as they were.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_CHOOSE -> (data?.getSerializableExtra("image_list") as ArrayList<GalleryImage>?)
                ?.firstOrNull()?.i?.let { BraleVioActivity.start(this, it.absolutePath, "file", REQUEST_CROP) }
            // The crop screen returns the cropped file's path under PATH; without it nothing
            // changes.
            REQUEST_CROP -> data?.getStringExtra("PATH")?.let { path ->
                mainPhoto.imageView.glide(File(path), originalSize = true)
                presenter.setLoadingFile(File(path))
                addPhoto.isEnabled = true
            }
        }
    }

    // No social photos are offered here.
    override fun setSocialImages(list: List<SocialImage>) = Unit

    override fun showLoadingDialog(length: Long) {
        // Not cancelable, so only its cancel button or hideLoadingDialog closes it; the length is
        // not used.
        dialogLoadPhoto = DialogLoadPhoto.newInstance().apply { isCancelable = false }
        dialogLoadPhoto?.show(childFragmentManager, "loading_photo")
    }

    override fun updateLoadingDialog(percent: Int) {
        // After hideLoadingDialog the field is null, so late progress calls are dropped.
        dialogLoadPhoto?.update(percent)
    }

    override fun hideLoadingDialog() {
        dialogLoadPhoto?.dismissAllowingStateLoss()
        dialogLoadPhoto = null
    }

    // No success message here; the presenter decides what comes next.
    override fun saveSuccess() = Unit

    override fun saveError(error: ErrorUI) {
        root.snack(chooseErrorMessageFromErrorUI(error), 1000)
    }

    override fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun cancelUploadPhoto() {
        // The presenter stops the upload; the dialog dismisses itself.
        presenter.resetLoading()
    }

    override fun success() {
        // With the current activity cleared, the login start screen no longer resumes onboarding
        // on its next start.
        progressPrefs.currentActivity = ""
        activity?.finish()
    }

    // Hides the progress and shows a sign-in error; the screen stays open so the user can try
    // again.
    override fun error() {
        toggleProgress(false)
        view?.snack(getString(R.string.login_sign_in_error))
    }

    override fun onDestroyView() {
        // Detached here because the listener was attached in initViews, so no result reaches a
        // fragment without a view.
        communicationListener.removeLoginListener(this)
        super.onDestroyView()
    }
}
