/*
 * Runs the onboarding photo step. A three-column grid starts with six empty slots and is filled
 * from a gallery chooser activity or from social images the presenter supplies. Each chosen item
 * goes to both the adapter and the presenter. The same button opens the picking flow until
 * presenter.canSave() is true, then saves, while the presenter drives a non-cancelable progress
 * dialog through the view callbacks. Destroying the view cancels the delayed runnable, disposes
 * the social download and clears the presenter.
 */
package com.vallenix.android.presentation.onboarding.add_photo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.onboarding.addphoto.AddPhotoItem
import com.vallenix.android.presentation.onboarding.add_photo.adapter.AdapterAddPhoto
import com.vallenix.android.presentation.onboarding.add_photo.dialog.AddPhotoCallback
import com.vallenix.android.presentation.onboarding.add_photo.dialog.DialogLoadPhoto
import com.vallenix.android.presentation.onboarding.add_photo.dialog.DialogRequirementsPhoto
import com.vallenix.android.presentation.onboarding.add_photo.dialog.UploadPhotoCallback
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment
import com.vallenix.android.presentation.utils.extension.snack
import com.vallenix.android.presentation.utils.permissions.isAllPermissionGranted
import com.vallenix.android.presentation.utils.permissions.requestPermission
import com.android.imagechooser.model.GalleryImage
import com.android.imagechooser.model.SocialImage
import com.android.imagechooser.ui.ImageChooserActivity
import com.android.imagechooser.util.isPermissionGranted
import com.android.imagechooser.downloader.Downloader
import com.bralevio.android.BraleVioActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_add_photo.*

class AddPhotoFragment : BaseOnboardingFragment<AddPhotoView, AddPhotoPresenter>(),
    AddPhotoView, AddPhotoCallback, UploadPhotoCallback,
    ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener {

    companion object {
        /**
         * Request code for the crop activity launched in startCrop; onActivityResult matches it to
         * pass the edited path to the presenter.
         */
        const val CROP_REQ_CODE = 2001

        private const val WITH_RESULT = "WITH_RESULT"

        /**
         * withResult is stored in the arguments; initViews uses it to make the router finish, and
         * addPhoto passes it to presenter.save.
         */
        fun newInstance(withResult: Boolean = false): AddPhotoFragment {
            val fragment = AddPhotoFragment()
            val bundle = Bundle()
            bundle.putBoolean(WITH_RESULT, withResult)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var dialogLoadPhoto: DialogLoadPhoto? = null
    // Holds the social-image download subscription so onDestroyView can dispose it.
    var disposable: Disposable? = null
    // Opens the image chooser with request code 1333, which onActivityResult reads back as a
    // GalleryImage list under "image_list".
    private val libraryTask = {
        val intent = Intent(context, ImageChooserActivity::class.java)
        startActivityForResult(intent, 1333)
    }

    // Starts as a no-op and is replaced by setSocialImages with the download job when the
    // presenter supplies a non-empty list.
    private var loadTask: () -> Unit = {}
    private val slowLoadEventTask = {}
    // Posted with a 3000 ms delay when saving starts, and removed on save success, on upload
    // cancel and when the view is destroyed.
    private val slowLoadRunnable = Runnable { slowLoadEventTask() }
    private val handler = Handler()

    // One button serves both roles: while the presenter cannot save, it opens the picking flow;
    // otherwise it arms the delayed runnable and saves, passing withResult (false when arguments
    // are missing).
    private fun addPhoto() {
        if (!presenter.canSave()) {
            tryToAddPhoto()
        } else {
            startSlowLoadingTask()
            val withResult = arguments?.getBoolean(WITH_RESULT) ?: false
            presenter.save(withResult)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.addPhoto -> {
                addPhoto()
            }
        }
    }

    // The requirements dialog is shown only until its dismissal sets the progressPrefs flag, so
    // later taps go straight to the permission check. In both branches the chooser opens only if
    // read and write storage are both granted; otherwise both are requested with code 1001.
    private fun tryToAddPhoto() {
        if (progressPrefs.getShowUserRequirementsShown()) {
            val ss = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (isAllPermissionGranted(this, *ss)) {
                libraryTask()
            } else {
                requestPermissions(ss, 1001)
            }
        } else {
            val photo = DialogRequirementsPhoto.newInstance(progressPrefs.getUserLookingFor())
            photo.setOnDismiss {
                // The flag is set on dismiss, so every later call takes the first branch.
                progressPrefs.setShowUserRequirementsShown()

                val ss = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                if (isAllPermissionGranted(this, *ss)) {
                    libraryTask()
                } else {
                    requestPermissions(ss, 1001)
                }
            }
            photo.show(childFragmentManager, "req_dialog")
        }
    }

    override fun layoutId(): Int = R.layout.fragment_add_photo

    override fun initViews() {
        addPhoto.setOnClickListener(this)

        // Only an explicit true argument tells the router to finish; missing arguments count as
        // false.
        if (arguments?.getBoolean(WITH_RESULT) == true) {
            router.setMustFinish(true)
        }

        // The three lambdas handle a tap on an empty slot, removal of an item and editing of an
        // item. On removal the presenter is updated before changeTextButton reads canSave, and the
        // button text is refreshed only when no photos remain.
        rvAddPhoto.adapter = AdapterAddPhoto(
            { tryToAddPhoto() },
            { addPhotoItem: AddPhotoItem ->
                val size = presenter.removePhoto(addPhotoItem)
                if (size == 0) {
                    changeTextButton()
                }
                getAdapterAddPhoto()?.removePhotoItem(addPhotoItem)
            },
            { addPhotoItem: AddPhotoItem ->

                presenter.setEditedImage(addPhotoItem)
                // The presenter is told which item is being edited before the crop starts; an item
                // without a file launches nothing.
                startCrop(addPhotoItem)
            }
        )
        rvAddPhoto.layoutManager = GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false)
        // (0..5) yields six empty slots, which make two rows in the three-column grid.
        getAdapterAddPhoto()?.setItems((0..5).map { AddPhotoItem() })

        // The answer arrives through setSocialImages.
        presenter.getSocialImages()
    }

    override fun chooseFromLibrary() {
        // Checks only read permission, unlike tryToAddPhoto, which needs read and write.
        if (isPermissionGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            libraryTask()
        } else {
            requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, 1001)
        }
    }

    override fun openCamera() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1333 -> {
                    val images = data?.getSerializableExtra("image_list") as ArrayList<GalleryImage>
                    // Each GalleryImage becomes an AddPhotoItem from its i field, and the whole
                    // batch goes through addAddPhotoItems.
                    images.map { AddPhotoItem(it.i) }.apply {
                        addAddPhotoItems(activity, this)
                    }
                }
                CROP_REQ_CODE -> {
                    data?.also {
                        // The crop activity returns the edited file path under "PATH"; a null data
                        // intent is skipped.
                        presenter.editeImageSuccess(it.getStringExtra("PATH"))
                    }
                }
            }
        }
    }

    // Stops the delayed runnable, resets the presenter's loading state and closes the dialog.
    override fun cancelUploadPhoto() {
        cancelSlowLoadingTask()
        presenter.resetLoading()
        hideLoadingDialog()
    }

    override fun showLoadingDialog(length: Long) {
        createAndShowLoadingDialog()
    }

    override fun updateLoadingDialog(percent: Int) {
        dialogLoadPhoto?.update(percent)
    }

    override fun hideLoadingDialog() {
        // dismissAllowingStateLoss lets the dialog close even after the fragment's state is saved.
        // Clearing the field makes later updateLoadingDialog calls no-ops.
        dialogLoadPhoto?.dismissAllowingStateLoss()
        dialogLoadPhoto = null
    }

    override fun saveSuccess() {
        cancelSlowLoadingTask()
    }

    override fun saveError(error: ErrorUI) {
        val view = root
        view.snack(chooseErrorMessageFromErrorUI(error), 1000)
    }

    override fun setSocialImages(list: List<SocialImage>) {
        if (list.isNotEmpty()) {
            // The download job is stored in loadTask and runs at once only if both storage
            // permissions are already granted; otherwise they are requested with code 1011.
            loadTask = {
                progressView.visibility = View.VISIBLE
                activity?.also { activity ->
                    disposable =
                        Downloader.instance.downloadSocialImages(activity, list)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer { list ->
                                list.map {
                                    AddPhotoItem(it.i)
                                }.apply {
                                    addAddPhotoItems(activity, this)
                                }
                                // The progress view is hidden on both success and error; an error
                                // adds no items.
                                progressView.visibility = View.GONE
                            }, Consumer { e ->
                                progressView.visibility = View.GONE
                            })
                }
            }
            val ss = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            if (isAllPermissionGranted(this, *ss)) {
                loadTask()
            } else {
                requestPermissions(ss, 1011)
            }
        }
    }

    override fun editImageSuccess(addPhotoItem: AddPhotoItem, editedPos: Int) {
        getAdapterAddPhoto()?.updateItem(addPhotoItem, editedPos)
    }

    private fun createAndShowLoadingDialog() {
        // Back presses and outside touches cannot close the dialog; it closes through
        // hideLoadingDialog.
        dialogLoadPhoto = DialogLoadPhoto.newInstance().apply {
            isCancelable = false
        }
        dialogLoadPhoto?.show(childFragmentManager, "loading_photo")
    }

    private fun changeTextButton() {
        // Shows the save-and-continue text once the presenter can save, otherwise the add-photo
        // title.
        addPhoto.setText(if (presenter.canSave()) R.string.onboarding_quiz_save_continue else R.string.onboarding_add_photo_title)
    }

    internal fun addAddPhotoItems(c: Context?, list: List<AddPhotoItem>?) {
        // A null context, a null list or an empty list leaves the adapter, the presenter and the
        // button untouched.
        if (c == null || list == null || list.isEmpty()) return
        getAdapterAddPhoto()?.addAddPhotoItems(list)
        presenter.addPhotos(list)
        changeTextButton()
    }

    private fun getAdapterAddPhoto(): AdapterAddPhoto? {
        // rvAddPhoto can be null after the view is gone, so callers get null and skip their
        // update.
        return rvAddPhoto?.run {
            adapter as AdapterAddPhoto?
        }
    }

    private fun startCrop(addPhotoItem: AddPhotoItem) {
        addPhotoItem.file?.also {
            BraleVioActivity.start(
                this, path = it.absolutePath, type = "file",
                reqCode = CROP_REQ_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels first so the delayed runnable cannot fire after the view is torn down.
        cancelSlowLoadingTask()

        disposable?.dispose()
        disposable = null
        presenter.clear()
    }

    private fun startSlowLoadingTask() {
        cancelSlowLoadingTask()
        // Removing the runnable first keeps at most one pending when save is tapped repeatedly.
        handler.postDelayed(slowLoadRunnable, 3000)
    }

    private fun cancelSlowLoadingTask() {
        handler.removeCallbacks(slowLoadRunnable)
    }

}
