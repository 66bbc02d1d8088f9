package com.vallenix.android.presentation.onboarding.add_photo.dialog

/**
 * The screen DialogAddPhoto reports the user's choice to.
 */
interface AddPhotoCallback {
    fun chooseFromLibrary()
    fun openCamera()
}
