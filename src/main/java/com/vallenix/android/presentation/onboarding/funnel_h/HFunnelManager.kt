/*
 * Runs the H onboarding funnel by swapping screens into the activity's container and resumes it
 * after a restart. Each show method builds a fragment and passes it to activity.showFragment with
 * the same container and a false flag. The caller's initial value is forwarded, and
 * restoreProgressFragment always passes true. Restore maps the class name saved by
 * BaseOnboardingFragment to the matching screen. Any other or missing value falls back to the
 * add-photo screen. The location step goes straight to the quiz when fine location permission is
 * already granted.
 */
package com.vallenix.android.presentation.onboarding.funnel_h

import android.Manifest
import android.content.Intent
import android.widget.FrameLayout
import com.vallenix.android.R
import com.vallenix.android.presentation.onboarding.OnboardingActivity
import com.vallenix.android.presentation.onboarding.OnboardingFunnelManager
import com.vallenix.android.presentation.onboarding.add_photo.AddPhotoFragment
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationFragment
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizFragment
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultFragment
import com.vallenix.android.presentation.utils.extension.CommonUtils
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs

class HFunnelManager(val activity: OnboardingActivity) : OnboardingFunnelManager {

    fun showQuizFragment(type: Int,
                         initial: Boolean) {

        val quizFragment = HFunnelQuizFragment.newInstance(type)

        activity.showFragment(
                quizFragment,
                activity.findViewById<FrameLayout>(R.id.container),
                false,
                initial
        )
    }

    fun showAddPhotoFragment(initial: Boolean) {

        val fragment = AddPhotoFragment.newInstance(false)

        activity.showFragment(
                fragment,
                activity.findViewById<FrameLayout>(R.id.container),
                false,
                initial
        )
    }

    fun showLocationFragment(initial: Boolean) {

        if (CommonUtils.isPermissionGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Quiz type 1 is also where the location screen's skip, success and error paths lead,
            // so a granted permission lands where finishing that step would.
            showQuizFragment(1, initial)
        } else {
            val locationFragment = HFunnelLocationFragment.newInstance()

            activity.showFragment(
                    locationFragment,
                    activity.findViewById<FrameLayout>(R.id.container),
                    false,
                    initial
            )
        }
    }

    fun showSearchResultFragment(initial: Boolean) {

        val searchResultFragment = HFunnelSearchResultFragment.newInstance()

        activity.showFragment(
                searchResultFragment,
                activity.findViewById<FrameLayout>(R.id.container),
                false,
                initial
        )
    }

    override fun restoreProgressFragment(progressPrefs: ProgressPrefs, intent: Intent) {
        when (progressPrefs.currentFragment) {
            HFunnelQuizFragment::class.java.name -> {
                // Only the class name is saved, so a restored quiz always opens as type 1,
                // whatever type it was first shown with.
                showQuizFragment(1, true)
            }
            HFunnelLocationFragment::class.java.name -> {
                // Restore goes through the permission check, so a user who granted location before
                // the restart resumes at the quiz instead.
                showLocationFragment(true)
            }
            HFunnelSearchResultFragment::class.java.name -> {
                showSearchResultFragment(true)
            }
            else -> {
                showAddPhotoFragment(true)
            }
        }
    }
}
