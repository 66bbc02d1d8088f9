package com.vallenix.android.presentation.onboarding.funnel_h.location

import com.vallenix.android.presentation.onboarding.common.BaseOnboardingView

/**
 * The location step asks nothing of its view beyond what every step does.
 */
interface HFunnelLocationView : BaseOnboardingView
