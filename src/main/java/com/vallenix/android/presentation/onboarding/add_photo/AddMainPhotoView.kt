/*
 * Callbacks from the main photo step's presenter: social photos to offer, an upload dialog given a
 * byte length and then percentages, the upload's outcome, and a progress toggle.
 */
package com.vallenix.android.presentation.onboarding.add_photo

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingView
import com.android.imagechooser.model.SocialImage

interface AddMainPhotoView : BaseOnboardingView {
    fun setSocialImages(list: List<SocialImage>)
    fun showLoadingDialog(length: Long)
    fun updateLoadingDialog(percent: Int)
    fun hideLoadingDialog()
    fun saveSuccess()
    fun saveError(error: ErrorUI)
    fun toggleProgress(show: Boolean)
}
