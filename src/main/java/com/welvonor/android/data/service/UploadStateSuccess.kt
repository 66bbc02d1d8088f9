package com.welvonor.android.data.service

/**
 * Finished-upload state holding the uploaded photo's id, converted to a string.
 */
data class UploadStateSuccess(val photoId: String) : UploadState()
