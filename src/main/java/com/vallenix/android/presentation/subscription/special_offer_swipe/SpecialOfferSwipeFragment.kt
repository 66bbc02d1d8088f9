/*
 * Shows a special offer on the same layout as the other special offers, plus a timer line with the
 * time left from LimitLikeLocalTimer. initViews writes the current time once, then gives the timer
 * an update lambda that rewrites the line on each tick. onDestroyView replaces that lambda with a
 * no-op. The presenter fills the texts and the close button through setPlan and setKasha.
 */
package com.vallenix.android.presentation.subscription.special_offer_swipe

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.utils.LimitLikeLocalTimer
import com.vallenix.android.presentation.utils.extension.CommonUtils
import javax.inject.Inject

/**
 * A special offer of the kasha's first plan, shown as the special offer screen shows it, with the
 * time left until the likes come back, as the tinder paywall's timer page shows it.
 */
class SpecialOfferSwipeFragment : BaseSubscriptionFragment<SpecialOfferSwipeView, SpecialOfferSwipePresenter>(),
    SpecialOfferSwipeView {

    @Inject
    lateinit var localTimer: LimitLikeLocalTimer

    override fun layoutId(): Int = R.layout.fragment_special_offer

    override fun initViews() {
        val timer = requireView().findViewById<TextView>(R.id.timer)
        timer.isVisible = true
        // The current value is written first, so the line is not empty before the first update
        // arrives.
        timer.text = getString(R.string.tinder_out_of_likes, CommonUtils.formatToHHMMSS(localTimer.getCurrentTime()))
        // This lambda holds the TextView of this view instance, so onDestroyView must replace it.
        localTimer.update = { timer.text = getString(R.string.tinder_out_of_likes, CommonUtils.formatToHHMMSS(it)) }
        requireView().findViewById<Button>(R.id.start).setOnClickListener { presenter.start() }
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener { presenter.sendDataOrNextKasha() }
    }

    override fun setKasha(kasha: Kasha?) {
        // A null kasha, or one that is not skippable, hides close.
        requireView().findViewById<ImageView>(R.id.close).isVisible = kasha?.isSkippable() == true
    }

    override fun setPlan(plan: Plan?) {
        plan ?: return
        requireView().findViewById<TextView>(R.id.title).text = plan.title
        requireView().findViewById<TextView>(R.id.description).text = plan.description
        requireView().findViewById<Button>(R.id.start).text = plan.subtitle
    }

    override fun toggleProgress(show: Boolean) {
        requireView().findViewById<View>(R.id.progressView).isVisible = show
    }

    override fun onDestroyView() {
        // Cleared before super, so no later tick writes into a detached TextView or keeps the old
        // view reachable.
        localTimer.update = {}
        super.onDestroyView()
    }
}
