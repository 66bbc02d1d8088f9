/*
 * Contract for the add-photo onboarding screen, which its presenter uses to show social-network
 * images, report upload progress in a loading dialog, and report the results of saving and of
 * editing a photo.
 */
package com.vallenix.android.presentation.onboarding.add_photo

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.onboarding.addphoto.AddPhotoItem
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingView
import com.android.imagechooser.model.SocialImage

interface AddPhotoView : BaseOnboardingView {
    fun setSocialImages(socialAlbums: List<SocialImage>)
    fun showLoadingDialog(size: Long)
    fun updateLoadingDialog(percentage: Int)
    fun hideLoadingDialog()
    fun saveSuccess()
    fun saveError(errorUI: ErrorUI)
    fun editImageSuccess(addPhotoItem: AddPhotoItem, editedPos: Int)
}
