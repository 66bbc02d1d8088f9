package com.vallenix.android.presentation.subscription.h_funnel_subscription_2

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.random_user.model.RandomUser
import com.vallenix.android.presentation.common.view.ViewPagerCustomDuration
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.adapter.HFunnelPersonResultPagerAdapter

/**
 * Runs once the people's photos are loaded: fills the pager with them, the middle card in front,
 * and plays the cards' entrance, at whose end LoadedAnimateCallbackApplyLambda starts the paging.
 * Nothing happens when the fragment's view is gone by then.
 */
internal class LoadedAnimateCallback(
        val fragment: HFunnelSubscriptionFragment2,
        private val list: List<RandomUser>
) : () -> Unit {

    override fun invoke() {
        fragment.view?.findViewById<ViewPagerCustomDuration>(R.id.viewPager)?.apply {
            val personAdapter = HFunnelPersonResultPagerAdapter(list, LoadedAnimateCallbackApplyLambda(this, this@LoadedAnimateCallback))
            adapter = personAdapter
            // pages 0 and 1 are made with the adapter, page 2 with this: the cards stand in order
            currentItem = 1
            personAdapter.animate()
        }
    }
}
