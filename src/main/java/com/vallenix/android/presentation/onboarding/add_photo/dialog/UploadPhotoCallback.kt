package com.vallenix.android.presentation.onboarding.add_photo.dialog

/**
 * The screen whose upload DialogLoadPhoto shows; told when the user cancels it.
 */
interface UploadPhotoCallback {
    fun cancelUploadPhoto()
}
