/*
 * Sets an HFunnelPersonResultPagerTransformer on the given pager, then attaches the fragment's
 * auto-scroll helper to the fragment's viewPager, so page animation and auto-scrolling start
 * together. Each step looks the pager up by id again.
 */
package com.vallenix.android.presentation.subscription.h_funnel_subscription_2

import com.vallenix.android.R
import com.vallenix.android.presentation.common.view.ViewPagerCustomDuration
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.adapter.HFunnelPersonResultPagerTransformer

internal class LoadedAnimateCallbackApplyLambda(
        private val duration: ViewPagerCustomDuration,
        private val outer: LoadedAnimateCallback
) : () -> Unit {

    override fun invoke() {
        duration.setPageTransformer(false,
                HFunnelPersonResultPagerTransformer(outer.fragment.requireView().findViewById<ViewPagerCustomDuration>(R.id.viewPager)))
        // If autoScrollVpHelper is still null, auto-scrolling is skipped and only the transformer
        // is applied.
        outer.fragment.autoScrollVpHelper?.attach(outer.fragment.requireView().findViewById<ViewPagerCustomDuration>(R.id.viewPager))
    }

}
