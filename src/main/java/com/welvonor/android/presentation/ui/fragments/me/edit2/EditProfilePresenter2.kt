/*
 * Drives EditProfileView2: attachView sets the profile load callback, starts following
 * UploadService's state on the main thread and loads the profile, which buildItems turns into the
 * list rows. startUpload and deletePhoto act on single photos, addQuiz gathers changed answers in
 * quiz, and save sends name, about, gender, height, quiz, enabled interests and photo order in one
 * request. Successful uploads, deletes and saves post ProfileEvents.UpdateProfile on the app bus.
 * detachView ends the upload subscription and cancels the load and the save.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2

import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.data.events.ProfileEvents
import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.edit.EditProfileInfo
import com.welvonor.android.data.model.pojo.edit.SaveCompositeRequest
import com.welvonor.android.data.model.pojo.edit.SaveOrderRequest
import com.welvonor.android.data.model.pojo.edit.SaveProfileRequest
import com.welvonor.android.data.model.pojo.edit.UserEditProfile
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.data.service.UploadService
import com.welvonor.android.data.service.UploadStateError
import com.welvonor.android.data.service.UploadStateLoading
import com.welvonor.android.data.service.UploadStateSuccess
import com.welvonor.android.data.throwable.ServerResponseThrowable
import com.welvonor.android.domain.DeletePhotoInteractor
import com.welvonor.android.domain.GetEditProfileInteractor
import com.welvonor.android.domain.SaveProfileInteractor
import com.welvonor.android.presentation.AppDelegate
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditAboutModel
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditBasicInfo
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditInterestsModel
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditPersonalInfo
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditPhotoModel
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditPhotosModel
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditSectionTitleModel
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditVariant
import com.welvonor.android.presentation.ui.routing.Router
import com.welvonor.android.presentation.ui.utils.ui.ImageResourceRetriever
import com.welvonor.android.presentation.ui.views.tags_layout.Tag
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File

import javax.inject.Inject

/**
 * The owner's profile editor: loads the profile as edit rows, uploads new photos through the
 * shared UploadService, deletes photos and saves the rest in one request.
 */
class EditProfilePresenter2 @Inject constructor(
    private val uploadService: UploadService,
    private val getEditProfileInteractor: GetEditProfileInteractor,
    private val deletePhotoInteractor: DeletePhotoInteractor,
    private val saveProfileInteractor: SaveProfileInteractor,
    private val resourceRetriever: ImageResourceRetriever
) : BasePresenter<EditProfileView2, Router>() {

    /** Quiz answers changed on this screen, one per question. */
    private val quiz = HashSet<SaveProfileRequest.QuizItem>()
    /**
     * Set in attachView, disposed and cleared in detachView.
     */
    private var uploadDisposable: Disposable? = null

    override fun attachView(view: EditProfileView2?) {
        super.attachView(view)
        getEditProfileInteractor.setCallback(object : InteractorCallback<EditProfileInfo> {
            override fun onSuccess(model: EditProfileInfo?, isMore: Boolean) {
                mvpView?.toggleProgress(false)
                // A null model only hides the progress; otherwise the rows are rebuilt from
                // scratch on each load.
                model?.let { mvpView?.setProfileList(buildItems(it.user)) }
            }

            override fun onFailure(throwable: Throwable?) {
                mvpView?.toggleProgress(false)
                mvpView?.setProfileError(errorMessage(throwable))
            }
        })
        // The upload outlives the screen, so its state is only followed while a view is here.
        uploadDisposable = uploadService.getStateListener()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                val order = uploadService.loadingOrder
                when (state) {
                    is UploadStateLoading -> mvpView?.startUpload(order)
                    is UploadStateSuccess -> {
                        // A finished upload passes the new server photo id to its slot.
                        mvpView?.stopUpload(order, state.photoId)
                        AppDelegate.getBus().post(ProfileEvents.UpdateProfile())
                    }
                    is UploadStateError -> {
                        // On error the slot's upload is stopped first, then marked as failed.
                        mvpView?.stopUpload(order)
                        mvpView?.uploadError(order)
                    }
                    else -> Unit
                }
            }
        loadProfile()
    }

    override fun detachView() {
        super.detachView()
        uploadDisposable?.dispose()
        uploadDisposable = null
        getEditProfileInteractor.cancel()
        saveProfileInteractor.cancel()
        // A delete already sent is left to finish.
    }

    fun loadProfile() {
        // Pending quiz answers are dropped on each load, because the rows are rebuilt from the
        // server's answers.
        quiz.clear()
        mvpView?.toggleProgress(true)
        getEditProfileInteractor.fetch(false, false)
    }

    /** Uploads file into the photo slot order. */
    fun startUpload(file: File, order: Int) {
        uploadService.upload(file, order)
    }

    /** id is the server id of the photo; a photo not uploaded yet has none and is only dropped. */
    fun deletePhoto(id: String) {
        // A non-numeric id returns here with no request; the free slots that buildItems makes have
        // an empty id and end here.
        val photoId = id.toLongOrNull() ?: return
        // The id is set on the interactor before its callback and the fetch.
        deletePhotoInteractor.photoId = photoId
        deletePhotoInteractor.setCallback(object : InteractorCallback<BaseResponse> {
            override fun onSuccess(model: BaseResponse?, isMore: Boolean) {
                AppDelegate.getBus().post(ProfileEvents.UpdateProfile())
            }

            override fun onFailure(throwable: Throwable?) {
                mvpView?.saveError(errorMessage(throwable))
            }
        })
        deletePhotoInteractor.fetch(false, false)
    }

    /** Keeps the answer chosen for one quiz question; a later answer to it replaces this one. */
    fun addQuiz(editVariant: EditVariant) {
        val item = SaveProfileRequest.QuizItem(editVariant.answerId, editVariant.id)
        // Removing before adding makes the new object the one kept when an equal item is already
        // in the HashSet; add alone would keep the old one.
        quiz.remove(item)
        quiz.add(item)
    }

    /**
     * Builds both halves of the save before showing progress. Photo order indexes count kept
     * photos, not slots: with slots A, empty, B, A gets 0 and B gets 1.
     */
    fun save(photos: List<EditPhotoModel>, personalInfo: EditPersonalInfo?, about: String, interests: List<Tag>) {
        // With no personal info the name and height go as empty strings and the gender as code 3;
        // name and about are trimmed.
        val request = SaveProfileRequest(
            name = personalInfo?.name?.trim() ?: "",
            about = about.trim(),
            gender = genderCode(personalInfo?.gender),
            height = personalInfo?.height ?: "",
            quiz = HashSet(quiz),
            interests = ArrayList(interests.filter { it.enabled }.map { it.id.toString() })
        )
        // The order goes by slot: only photos that have reached the server have an id.
        val order = SaveOrderRequest(photos
            .filter { it.image != null && it.id.isNotEmpty() }
            .mapIndexed { index, photo -> SaveOrderRequest.PhotoOrder(photo.id, index) })

        mvpView?.toggleProgress(true)
        saveProfileInteractor.saveProfileRequest = SaveCompositeRequest(request, order)
        saveProfileInteractor.setCallback(object : InteractorCallback<BaseResponse> {
            override fun onSuccess(model: BaseResponse?, isMore: Boolean) {
                mvpView?.toggleProgress(false)
                // The profile update is posted before the view hears of the success.
                AppDelegate.getBus().post(ProfileEvents.UpdateProfile())
                mvpView?.saveSuccess()
            }

            override fun onFailure(throwable: Throwable?) {
                mvpView?.toggleProgress(false)
                mvpView?.saveError(errorMessage(throwable))
            }
        })
        saveProfileInteractor.fetch(false, false)
    }

    private fun buildItems(user: UserEditProfile): List<ViewType> {
        val items = ArrayList<ViewType>()

        val photos = ArrayList<EditPhotoModel>()
        // Photos past PHOTO_SLOTS are dropped; each takes urlM, then urlB, then urlO.
        user.photos.orEmpty().take(PHOTO_SLOTS).forEach {
            photos.add(EditPhotoModel(it.id.toString(), it.urlM ?: it.urlB ?: it.urlO, it.type))
        }
        // Free slots stay empty, ready for a new photo.
        while (photos.size < PHOTO_SLOTS) photos.add(EditPhotoModel("", null, 0))
        items.add(EditPhotosModel(photos))

        items.add(EditSectionTitleModel(EditSectionTitleModel.EditSectionModelType.ABOUT))
        items.add(EditAboutModel(user.about ?: "", ""))

        items.add(EditSectionTitleModel(EditSectionTitleModel.EditSectionModelType.PERSONAL_INFO))
        items.add(EditPersonalInfo(user.name ?: "", user.geoCity ?: "", user.genderType, user.height ?: ""))

        // A section without data gets no title row either.
        if (user.quiz.isNotEmpty()) {
            items.add(EditSectionTitleModel(EditSectionTitleModel.EditSectionModelType.BASIC_INFO))
            user.quiz.forEachIndexed { index, quizItem ->
                items.add(EditBasicInfo(
                    id = quizItem.id.toString(),
                    imageId = resourceRetriever.getDrawableRes(quizItem.icon),
                    name = quizItem.name,
                    value = quizItem.value,
                    valueId = quizItem.valueId,
                    key = quizItem.key,
                    posValue = index))
            }
        }

        if (user.userInterests.isNotEmpty()) {
            items.add(EditSectionTitleModel(EditSectionTitleModel.EditSectionModelType.INTERESTS))
            items.add(EditInterestsModel(user.userInterests.map {
                Tag(it.id, it.title, true, resourceRetriever.getDrawableRes(it.icon))
            }))
        }
        return items
    }

    /** The server's gender codes: 1 male, 2 female, 3 anything else. */
    private fun genderCode(gender: Gender?) = when (gender) {
        Gender.MALE -> 1
        Gender.FEMALE -> 2
        else -> 3
    }

    private fun errorMessage(throwable: Throwable?) =
        if (throwable is ServerResponseThrowable) throwable.message ?: "" else ""

    companion object {
        /** A 3 by 2 grid of photos; the first is the main one. */
        const val PHOTO_SLOTS = 6
    }
}
