/*
 * Presenter for the location screen with empty lifecycle hooks; the fragment and its location
 * handler do the screen's work.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.location

import android.os.Bundle
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingPresenter
import javax.inject.Inject

class HFunnelLocationPresenter @Inject constructor() : BaseOnboardingPresenter<HFunnelLocationView>() {

    override fun onCreate(b: Bundle?) {
    }

    override fun onDestroy() {
    }
}
