package com.welvonor.android.data.service

/**
 * The state of UploadService's photo upload: idle, loading, or its result.
 */
sealed class UploadState
