/*
 * Declares the step that re-shows saved onboarding progress from the preferences and launching
 * intent.
 */
package com.vallenix.android.presentation.onboarding

import android.content.Intent
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs

interface OnboardingFunnelManager {
    fun restoreProgressFragment(progressPrefs: ProgressPrefs, intent: Intent)
}
