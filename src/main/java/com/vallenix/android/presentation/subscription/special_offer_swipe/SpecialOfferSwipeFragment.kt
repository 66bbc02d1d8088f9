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

/**
 * A special offer of the kasha's first plan, shown as the special offer screen shows it.
 */
class SpecialOfferSwipeFragment : BaseSubscriptionFragment<SpecialOfferSwipeView, SpecialOfferSwipePresenter>(),
    SpecialOfferSwipeView {

    override fun layoutId(): Int = R.layout.fragment_special_offer

    override fun initViews() {
        requireView().findViewById<Button>(R.id.start).setOnClickListener { presenter.start() }
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener { presenter.sendDataOrNextKasha() }
    }

    override fun setKasha(kasha: Kasha?) {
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
}
