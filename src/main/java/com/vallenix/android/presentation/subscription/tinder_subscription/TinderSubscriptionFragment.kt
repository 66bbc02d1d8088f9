/*
 * Shows a paywall with premium feature pages in a ViewPager, a gradient tied to that pager, a page
 * indicator and a plan chooser. setKasha builds the pages: a like-limit timer page comes first
 * when the kasha's localData holds a TimerTinderInfo under "user_info", followed by the fixed
 * feature list. setPlans fills the chooser. Start passes the chooser's current position to the
 * presenter, and close goes to the next kasha. onDestroyView stops the pager adapter's timer.
 */
package com.vallenix.android.presentation.subscription.tinder_subscription

import android.view.View

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.TinderSubsPagerAdapter
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.TinderSubsTransformer
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.featureVPItems
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.BaseVPItem.Type
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.TimerVPItem
import com.vallenix.android.presentation.subscription.tinder_subscription.model.TimerTinderInfo
import com.vallenix.android.presentation.utils.LimitLikeLocalTimer

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_tinder_subscription.*

/**
 * The premium features as pages over a gradient that follows them, led by the like limit's
 * countdown when the kasha names the user who waits for it ("user_info"); the plans side by side,
 * the middle one chosen first, and Continue buys the chosen one.
 */
class TinderSubscriptionFragment : BaseSubscriptionFragment<TinderSubscriptionView, TinderSubscriptionPresenter>(),
    TinderSubscriptionView {

    @Inject
    lateinit var localTimer: LimitLikeLocalTimer

    override fun layoutId() = R.layout.fragment_tinder_subscription

    override fun initViews() {
        close.setOnClickListener { presenter.sendDataOrNextKasha() }
        start.setOnClickListener { presenter.start(planChooser.currentPos) }
        gradientView.viewPager = viewPager
    }

    override fun setPlans(plans: List<Plan>?) {
        // A null list or a list of fewer than two plans is ignored. With two or more, position 1
        // is preselected; with three plans, for example, the middle one starts chosen.
        plans?.takeIf { it.size > 1 }?.let { planChooser.setItems(1, it) }
    }

    override fun setKasha(kasha: Kasha?) {
        kasha?.let {
            // as? yields null for a missing or differently typed value, so such a kasha gets no
            // timer page.
            val waiting = it.localData?.getSerializable("user_info") as? TimerTinderInfo
            // With the info present, the timer is page 0 and the seven features follow, eight
            // pages in all; without it, there are seven.
            val items = listOfNotNull(waiting?.let { info -> TimerVPItem(Type.LIMIT_LIKES, info) }) +
                requireContext().featureVPItems()
            viewPager.adapter = TinderSubsPagerAdapter(items, localTimer)
            viewPager.setPageTransformer(false, TinderSubsTransformer(viewPager))
            indicatorVp.setViewPager(viewPager)
            // A kasha that is not skippable hides close, so the screen offers only Continue.
            close.visibility = if (it.isSkippable()) View.VISIBLE else View.GONE
        }
    }

    override fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        (viewPager.adapter as? TinderSubsPagerAdapter)?.stopTimer()
        super.onDestroyView()
    }
}
