package com.welvonor.android.data.service

/**
 * An upload is running; its progress comes through UploadService's progress listener.
 */
object UploadStateLoading : UploadState()
