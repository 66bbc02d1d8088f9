package com.vallenix.android.presentation.onboarding.common

/**
 * What every onboarding step does for its presenter.
 */
interface BaseOnboardingView {
    fun logOut()
}
