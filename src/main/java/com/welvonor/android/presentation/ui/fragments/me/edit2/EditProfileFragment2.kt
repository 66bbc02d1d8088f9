/*
 * Runs a profile editing screen: the presenter loads the profile, fills the adapter's rows,
 * uploads photos and saves edits, and the fragment turns its callbacks into list and view updates.
 * The adapter is built before the fragment attaches itself as the presenter's view, and it
 * detaches when the view is destroyed. Adding a photo is a chain of steps: a storage permission
 * check, the image chooser, BraleVioActivity on the chosen file, and finally placing and uploading
 * the returned path. editedPos carries the target photo slot across those asynchronous steps.
 * Gender, basic info and height edits open stacked fragments that report back through listener
 * overrides.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.presentation.common.adapter.ViewType
import com.vallenix.android.presentation.utils.extension.containsOnly
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.extension.snack
import com.vallenix.android.presentation.utils.permissions.isAllPermissionGranted
import com.vallenix.android.presentation.utils.permissions.permissionToAnalTag
import com.android.imagechooser.model.GalleryImage
import com.android.imagechooser.ui.ImageChooserActivity
import com.android.imagechooser.util.shouldShowPermissionRationale
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.me.edit.YardstickFragment
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.EditProfileAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.EditProfileAdapterListener
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.delegate.EditPhotosDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.dialog.EditPhotoDialog
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsFragment
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditBasicInfo
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditPhotoModel
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditPhotosModel
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditVariant
import com.welvonor.android.presentation.ui.fragments.video_chat.dialog.DialogNotModerateVideoMutual
import com.welvonor.android.presentation.ui.routing.Router
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler
import com.welvonor.android.presentation.ui.utils.ui.UiUtils
import com.bralevio.android.BraleVioActivity
import kotlinx.android.synthetic.main.fragment_edit_profile_2.view.*
import java.io.File
import javax.inject.Inject

/**
 * Serves as the presenter's view, the adapter's listener and the callback target for the variant
 * picker, the photo dialog and the height editor, so every edit comes back through this class's
 * overrides.
 */
class EditProfileFragment2 : BaseFragment(), EditProfileView2, EditProfileAdapterListener, EditVariantsFragment.OnVariantSelected,
        EditPhotoDialog.Listener, YardstickFragment.OnEdited {

    @Inject
    lateinit var editProfilePresenter2: EditProfilePresenter2

    @Inject
    lateinit var uploadServiceViewHandler: UploadServiceViewHandler

    @Inject
    lateinit var analytics: Analytics

    /**
     * Created in initRv, and every use goes through ?. so calls made before then do nothing.
     */
    private var adapter: EditProfileAdapter? = null
    /**
     * -1 means no photo slot is waiting for an image, 0 is the main photo, and any other value is
     * an added photo slot. It is reset on each new view so a slot from an earlier view is not
     * reused.
     */
    private var editedPos = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_edit_profile_2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editedPos = -1
        initRv()
        requireView().apply.setOnClickListener {
            analytics.sendEvent("profile_edit_screen_pressed", mapOf("button" to "done"))
            // Saving needs loaded rows, so the Done tap does nothing while the adapter is empty,
            // for example before the profile arrives or after a load error.
            adapter?.let {
                if (it.itemCount > 0) {
                    editProfilePresenter2.save(it.getPhotos(), it.getPersonalInfo(), it.getAbout(), it.getInterests())
                }
            }
        }

        requireView().close.setOnClickListener { _ ->
            analytics.sendEvent("profile_edit_screen_pressed", mapOf("button" to "back"))
            activity?.onBackPressed()
        }

        requireView().tryAgain.setOnClickListener {
            editProfilePresenter2.loadProfile()
        }

        // Attached last so that presenter callbacks such as setProfileList find the adapter and
        // views already set up.
        editProfilePresenter2.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        UiUtils.closeKeyboard(activity)
        editProfilePresenter2.detachView()
    }

    override fun setProfileList(list: List<ViewType>) {
        requireView().errorView.visibility = View.GONE
        requireView().messageError.text = ""

        requireView().rv.animate().alpha(1f).start()
        adapter?.setItems(list)
    }

    override fun setProfileError(message: String) {
        requireView().errorView.visibility = View.VISIBLE

        // An empty message from the presenter falls back to the generic edit error string.
        if (message.isNotEmpty()) {
            requireView().messageError.text = message
        } else {
            requireView().messageError.text = getString(R.string.edit_error)
        }
    }

    override fun startUpload(order: Int) {
        uploadServiceViewHandler.showUploadView()
        // The photos row is expected at adapter position 0. If its holder is on screen the slot is
        // updated directly; otherwise only the model's flag is set, and it shows when the row is
        // bound again.
        val holder = requireView().rv.findViewHolderForAdapterPosition(0) as? EditPhotosDelegateAdapter.Holder

        if (holder != null) {
            holder.setLoading(order, true)
        } else {
            val item = (adapter?.getItem(0) as EditPhotosModel?)
            item?.list?.get(order)?.isLoading = true
        }
    }

    /**
     * Same split as startUpload; the photo id is written only when the upload returned a non-null
     * id.
     */
    override fun stopUpload(order: Int, photoId: String?) {
        val holder = requireView().rv.findViewHolderForAdapterPosition(0) as? EditPhotosDelegateAdapter.Holder

        if (holder != null) {
            holder.setLoading(order, false)
            photoId?.let {
                holder.setPhotoId(order, photoId)
            }
        } else {
            val item = (adapter?.getItem(0) as EditPhotosModel?)
            item?.list?.get(order)?.isLoading = false

            photoId?.let {
                val item = (adapter?.getItem(0) as EditPhotosModel?)
                item?.list?.get(order)?.id = photoId
            }
        }

    }

    override fun uploadError(order: Int) {
        adapter?.deletePhoto(order)
    }

    /**
     * The dialog opens with false and the row position for deletion, while editPhoto opens it with
     * true and no position.
     */
    override fun deletePhoto(pos: Int) {
        EditPhotoDialog.newInstance(false, pos).show(childFragmentManager, EditPhotoDialog::class.java.simpleName)
    }

    override fun editPhoto(editPhotoModel: EditPhotoModel) {
        EditPhotoDialog.newInstance(true).show(childFragmentManager, EditPhotoDialog::class.java.simpleName)
    }

    /**
     * The height editor gets this fragment as its OnEdited listener and target request code 1002.
     * onEdit then passes only the numeric value to the adapter as a string and ignores newText.
     */
    override fun editHeight(height: Int) {
        (activity as? Router)?.stackFragment(YardstickFragment.newInstance(height, this).also { fragment ->
            fragment.setTargetFragment(this@EditProfileFragment2, 1002)
        }, true)
    }

    override fun onEdit(newValue: Int, newText: String) {
        adapter?.updateHeight(newValue.toString())
    }

    override fun editGender(gender: Gender) {
        analytics.sendEvent("profile_gender_block_pressed")
        UiUtils.closeKeyboard(activity)
        // Position -1 marks the edit as gender rather than a basic info row, and both value and
        // valueId hold the enum constant's name.
        startEditVariantsFragment(EditBasicInfo(name = getString(R.string.edit_gender), value = gender.name, valueId = gender.name, key = "gender"), -1)
    }

    override fun addPhoto(pos: Int) {
        // The slot is stored before the permission request because the result comes back
        // asynchronously. Code 1001 is matched in onRequestPermissionsResult.
        editedPos = pos
        val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (isAllPermissionGranted(permissions)) {
            libraryTask.invoke()
        } else {
            requestPermissions(permissions, 1001)
        }
    }

    override fun avatarSetError() {
        DialogNotModerateVideoMutual.newInstance(R.string.edit_avatar_error)
                .show(childFragmentManager, DialogNotModerateVideoMutual::class.java.simpleName)
    }

    override fun selectBasicInfo(pos: Int, basicInfo: EditBasicInfo) {
        UiUtils.closeKeyboard(activity)
        startEditVariantsFragment(basicInfo, pos)
    }

    override fun variantSelected(pos: Int, editVariant: EditVariant) {
        // A real position means a basic info row: the row is updated and the answer is passed to
        // the presenter through addQuiz.
        if (pos != -1) {
            adapter?.updateBasicInfoItem(pos, editVariant)
            editProfilePresenter2.addQuiz(editVariant)
        } else {
            // With position -1, only an answerId of "gender" is handled. The variant id must be a
            // Gender constant name, because Gender.valueOf throws for any other string. MALE is
            // logged as "male" and every other constant as "female".
            if (editVariant.answerId == "gender") {
                analytics.sendEvent("profile_gender_screen_pressed",
                        mapOf("button" to "save",
                                "type" to if (Gender.valueOf(editVariant.id) == Gender.MALE) "male" else "female"))
                adapter?.updateGender(Gender.valueOf(editVariant.id))
            }
        }
    }

    override fun variantClose(editBasicInfo: EditBasicInfo) {
        // A close is logged only for the gender picker; other variant screens close without an
        // event.
        if (editBasicInfo.key == "gender") {
            analytics.sendEvent("profile_gender_screen_pressed", mapOf("button" to "close"))
        }
    }

    override fun saveSuccess() {
        activity?.onBackPressed()
    }

    override fun saveError(message: String) {
        view?.let {
            // An empty server message falls back to the generic save error string.
            val mess = if (message.isEmpty()) getString(R.string.edit_save_error) else message
            it.snack(mess)
        }
    }

    override fun toggleProgress(show: Boolean) {
        requireView().progressView?.isVisible = show
        // While progress shows, the Done button stops taking clicks, so a second tap cannot start
        // another save during a running one.
        requireView().apply?.isClickable = !show
    }

    override fun editMainPhoto() {
        // Reuses the add flow with slot 0, which later takes the main photo branch of
        // addPhoto(String).
        addPhoto(0)
    }

    override fun deleteEditedPhoto(pos: Int) {
        // The adapter returns the removed photo model, and its id goes to the presenter. If
        // nothing was removed, no delete request is sent.
        adapter?.deletePhoto(pos)?.let {
            editProfilePresenter2.deletePhoto(it.id)
        }
    }

    private fun initRv() {
        adapter = EditProfileAdapter(this)

        // Without an item animator, row updates such as upload state changes redraw in place with
        // no change animation.
        requireView().rv.itemAnimator = null
        requireView().rv.layoutManager = LinearLayoutManager(context)
        requireView().rv.adapter = adapter
    }

    private fun startEditVariantsFragment(basicInfo: EditBasicInfo, pos: Int) {
        (activity as? Router)?.let {
            // Stacked under its class name. Request code 1001 is reused here as the target request
            // code for variant results.
            it.stackFragment(EditVariantsFragment::class.java.simpleName, EditVariantsFragment.newInstance(pos, basicInfo).also { fragment ->
                fragment.setTargetFragment(this@EditProfileFragment2, 1001)
            }, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are handled only on RESULT_OK, so a cancelled chooser or crop leaves editedPos
        // set but causes no change.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ImageChooserActivity.REQ_CODE -> {
                    startCropImage(data)
                }
                // 2001 is the request code startCropImage gives BraleVioActivity, and the edited
                // file path comes back in its PATH extra.
                2001 -> {
                    data?.let {
                        addPhoto(it.getStringExtra(BraleVioActivity.PATH))
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1001 -> {
                // Only when every requested permission is granted does the chooser open; each
                // permission is logged individually either way.
                if (grantResults.containsOnly(PackageManager.PERMISSION_GRANTED)) {
                    for (permission in permissions) {
                        analytics.sendEvent("app_access_screen_pressed",
                                mapOf("type" to permissionToAnalTag(permission),
                                        "permission" to "granted"))
                    }

                    libraryTask.invoke()
                } else {
                    for (permission in permissions) {
                        // A denied permission with no rationale to show is logged as "not granted
                        // always", meaning the system will no longer prompt for it; otherwise it
                        // is logged as "not granted".
                        if (!shouldShowPermissionRationale(permission)) {
                            analytics.sendEvent("app_access_screen_pressed",
                                    mapOf("type" to permissionToAnalTag(permission),
                                            "permission" to "not granted always"))
                        } else {
                            analytics.sendEvent("app_access_screen_pressed",
                                    mapOf("type" to permissionToAnalTag(permission),
                                            "permission" to "not granted"))
                        }
                    }

                    for (permission in permissions) {
                        if (!shouldShowPermissionRationale(permission)) {
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Kept as one lambda so both the already-granted path and the permission-result path open the
     * chooser the same way. The images_size extra asks for a single image.
     */
    private val libraryTask = {
        startActivityForResult(Intent(context, ImageChooserActivity::class.java).apply { putExtra("images_size", 1) }, ImageChooserActivity.REQ_CODE)
    }

    private fun startCropImage(data: Intent?) {
        // Runs only while a slot is pending. The first entry of the "image_list" extra is used,
        // and an empty list produces no crop step.
        if (editedPos != -1) {
            val cachedFile = (data?.getSerializableExtra("image_list") as ArrayList<GalleryImage>)
                    .let { it.getOrNull(0)?.i }

            cachedFile?.let { BraleVioActivity.start(this, it.absolutePath, "file", 2001) }
        }
    }

    private fun addPhoto(path: String) {
        // The path is used only if a slot is still pending. editedPos itself is not passed to the
        // upload.
        if (editedPos != -1) {
            var id: Int? = null
            val file = File(path)

            // For added slots, the visible photos holder decides the order through its addPhoto
            // result. The upload starts only when that holder is on screen and returned an order;
            // for example, if it returns 2, startUpload(file, 2) runs.
            if (editedPos != 0) {
                val holder = requireView().rv.findViewHolderForAdapterPosition(0) as? EditPhotosDelegateAdapter.Holder
                holder?.let {
                    id = it.addPhoto(file)
                }

                id?.let {
                    editProfilePresenter2.startUpload(file, it)
                }
            } else {
                // For the main photo, the holder shows the file only if it is visible, but the
                // upload with order 0 always starts.
                val holder = requireView().rv.findViewHolderForAdapterPosition(0) as? EditPhotosDelegateAdapter.Holder
                holder?.let {
                    it.setMainPhoto(file)
                }

                editProfilePresenter2.startUpload(file, 0)
            }
        }
    }

    companion object {
        fun newInstance(): EditProfileFragment2 {
            return EditProfileFragment2()
        }
    }
}
