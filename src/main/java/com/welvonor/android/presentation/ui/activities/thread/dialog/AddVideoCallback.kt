/*
 * Contract a host fragment or activity implements to receive the video source picked in
 * DialogAddVideo.
 */
package com.welvonor.android.presentation.ui.activities.thread.dialog

interface AddVideoCallback {
    fun chooseFromLibraryVideo()
    fun openCameraVideo()
}
