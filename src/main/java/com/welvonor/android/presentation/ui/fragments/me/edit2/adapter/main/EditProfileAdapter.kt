package com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.delegate.EditAboutDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.delegate.EditBasicInfoDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.delegate.EditInterestsDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.delegate.EditPersonalInfoDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.delegate.EditPhotosDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.delegate.EditSectionTitleItemDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.photo.EditPhotoAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditAboutModel
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditBasicInfo
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditInterestsModel
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditPersonalInfo
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditPhotoModel
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditPhotosModel
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditVariant
import com.welvonor.android.presentation.ui.views.tags_layout.Tag

/**
 * The rows of the profile editor, one delegate per edit model. The edits made in the rows are kept
 * in their models, and the getters read them back for saving.
 */
class EditProfileAdapter(
        private val listener: EditProfileAdapterListener
) : BaseAdapter(), EditPhotoAdapter.EditPhotoAdapterListener {

    init {
        delegateAdapters.put(1001, EditPhotosDelegateAdapter(this))
        delegateAdapters.put(1004, EditSectionTitleItemDelegateAdapter())
        delegateAdapters.put(1005, EditAboutDelegateAdapter())
        delegateAdapters.put(1006, EditPersonalInfoDelegateAdapter(listener))
        delegateAdapters.put(1007, EditBasicInfoDelegateAdapter(listener))
        delegateAdapters.put(1008, EditInterestsDelegateAdapter())
    }

    /** The photo slots in their current order, the empty ones included. */
    fun getPhotos(): List<EditPhotoModel> = photosModel()?.list ?: emptyList()

    fun getPersonalInfo(): EditPersonalInfo? = items.firstOrNull { it is EditPersonalInfo } as? EditPersonalInfo

    fun getAbout(): String = (items.firstOrNull { it is EditAboutModel } as? EditAboutModel)?.text ?: ""

    fun getInterests(): List<Tag> = (items.firstOrNull { it is EditInterestsModel } as? EditInterestsModel)?.list ?: emptyList()

    /**
     * Takes the photo out of slot order; the photos after it move up and an empty slot is added at
     * the end. Returns the photo taken out, or null when the slot was empty.
     */
    fun deletePhoto(order: Int): EditPhotoModel? {
        val model = photosModel() ?: return null
        val photo = model.list.getOrNull(order) ?: return null
        if (photo.image == null) return null
        model.list.removeAt(order)
        model.list.add(EditPhotoModel("", null, 0))
        notifyItemChanged(items.indexOf(model))
        return photo
    }

    /** Shows the answer picked for the basic info row at pos. */
    fun updateBasicInfoItem(pos: Int, editVariant: EditVariant) {
        (items.getOrNull(pos) as? EditBasicInfo)?.let {
            it.value = editVariant.title
            it.valueId = editVariant.id
            notifyItemChanged(pos)
        }
    }

    fun updateGender(gender: Gender) {
        getPersonalInfo()?.let {
            it.gender = gender
            notifyItemChanged(items.indexOf(it))
        }
    }

    fun updateHeight(height: String) {
        getPersonalInfo()?.let {
            it.height = height
            notifyItemChanged(items.indexOf(it))
        }
    }

    override fun editPhoto(editPhotoModel: EditPhotoModel) {
        listener.editPhoto(editPhotoModel)
    }

    override fun tryDeletePhoto(pos: Int) {
        listener.deletePhoto(pos)
    }

    override fun addPhoto(pos: Int) {
        listener.addPhoto(pos)
    }

    override fun avatarSetError() {
        listener.avatarSetError()
    }

    private fun photosModel(): EditPhotosModel? = items.firstOrNull { it is EditPhotosModel } as? EditPhotosModel
}
