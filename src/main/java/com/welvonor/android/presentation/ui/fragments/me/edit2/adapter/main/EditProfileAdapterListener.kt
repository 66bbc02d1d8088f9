/*
 * Defines the callbacks that edit-profile list items use to report user edits to whoever
 * implements this interface. The photo and basic-info callbacks carry an item position so the
 * receiver can find the affected entry.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main

import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditBasicInfo
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditPhotoModel

interface EditProfileAdapterListener {
    fun editHeight(height: Int)
    fun editGender(gender: Gender)
    fun avatarSetError()
    fun addPhoto(pos: Int)
    fun deletePhoto(pos: Int)
    fun selectBasicInfo(pos: Int, basicInfo: EditBasicInfo)
    fun editPhoto(editPhotoModel: EditPhotoModel)
}
