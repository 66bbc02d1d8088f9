package com.welvonor.android.data.service

/**
 * No upload is running.
 */
object UploadStateIdle : UploadState()
