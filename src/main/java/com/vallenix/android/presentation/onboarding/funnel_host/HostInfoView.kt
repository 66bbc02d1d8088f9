/*
 * Callbacks the host info presenter uses for the continue button, progress and errors.
 */
package com.vallenix.android.presentation.onboarding.funnel_host

import com.vallenix.android.presentation.onboarding.common.BaseOnboardingView

interface HostInfoView : BaseOnboardingView {
  fun setUpButton(isFilled: Boolean)
  fun toggleProgress(show: Boolean)
  fun error(error: String)
}
