package com.vallenix.android.presentation.onboarding.funnel_host.photo

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoPresenter
import com.vallenix.android.presentation.onboarding.funnel_host.HostFunnelManager
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import javax.inject.Inject

/**
 * A host's photo, which moderators check: uploaded as the main photo is; in the host funnel it ends
 * the onboarding, opened from the profile it returns there.
 */
class AddMainPhotoModerationPresenter @Inject constructor(
    uploadPhotoInteractor: UploadPhotoInteractor,
    analytics: Analytics,
    progressPrefs: ProgressPrefs,
    getUserInteractor: GetLocalAuthInteractor,
    hostFunnelManager: HostFunnelManager
) : AddMainPhotoPresenter(uploadPhotoInteractor, analytics, progressPrefs, getUserInteractor)
