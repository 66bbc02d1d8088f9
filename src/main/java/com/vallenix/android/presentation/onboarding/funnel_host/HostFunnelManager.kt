/*
 * Drives the host onboarding funnel by placing one fragment at a time into the activity's
 * container view. Each show method differs only in the fragment it builds. Every one passes the
 * same false flag and the caller's initial flag on to the activity's showFragment.
 */
package com.vallenix.android.presentation.onboarding.funnel_host

import android.content.Intent
import android.widget.FrameLayout
import com.vallenix.android.R
import com.vallenix.android.presentation.onboarding.OnboardingActivity
import com.vallenix.android.presentation.onboarding.OnboardingFunnelManager
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoFragment
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationFragment
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsFragment
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs

class HostFunnelManager(val activity: OnboardingActivity) : OnboardingFunnelManager {

    fun showHostInfo(initial: Boolean) {
        activity.showFragment(
            HostInfoFragment.newInstance(),
            activity.findViewById<FrameLayout>(R.id.container),
            false,
            initial
        )
    }

    /**
     * Builds the photo step with its first argument fixed to true and passes the funnel flag
     * through.
     */
    fun showAddPhotoFragment(initial: Boolean, isFromFunnel: Boolean) {
        activity.showFragment(
            AddMainPhotoFragment.newInstance(true, isFromFunnel),
            activity.findViewById<FrameLayout>(R.id.container),
            false,
            initial
        )
    }

    fun showAddPhotoModerationFragment(initial: Boolean) {
        activity.showFragment(
            AddMainPhotoModerationFragment.newInstance(),
            activity.findViewById<FrameLayout>(R.id.container),
            false,
            initial
        )
    }

    fun showChooseInterestFragment(initial: Boolean) {
        activity.showFragment(
            ChooseInterestsFragment.newInstance(),
            activity.findViewById<FrameLayout>(R.id.container),
            false,
            initial
        )
    }

    /**
     * Ignores the saved progress and the intent and restarts the funnel at host info as the
     * initial fragment.
     */
    override fun restoreProgressFragment(progressPrefs: ProgressPrefs, intent: Intent) {

        showHostInfo(true)
    }
}
