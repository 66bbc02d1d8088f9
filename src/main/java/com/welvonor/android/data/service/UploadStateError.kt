package com.welvonor.android.data.service

/**
 * Failed-upload state holding the message, which is empty when the error had none.
 */
data class UploadStateError(val error: String) : UploadState()
