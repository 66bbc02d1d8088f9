/*
 * Shows a special offer on the shared fragment_special_offer layout. The presenter fills the
 * screen through setPlan and setKashaProperties. Start buys the offer, and close moves to the next
 * kasha or leaves. The class is open so that SpecialNewFragment reuses the screen with another
 * presenter.
 */
package com.vallenix.android.presentation.subscription.special_counter

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.special_offer.SpecialOfferView

/**
 * A special offer: the plan's title, its price on the button and a close that leaves for the next
 * kasha when the kasha may be skipped.
 */
open class SpecialCounterFragment : BaseSubscriptionFragment<SpecialOfferView, SpecialCounterPresenter>(), SpecialOfferView {

    override fun layoutId(): Int = R.layout.fragment_special_offer

    override fun initViews() {
        requireView().findViewById<Button>(R.id.start).setOnClickListener { presenter.start() }
        // sendDataOrNextKasha shows kasha.next when there is one; otherwise it reports the close
        // and leaves.
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener { presenter.sendDataOrNextKasha() }
    }

    override fun setPlan(plan: Plan?) {
        // Without a plan, the texts keep their layout defaults.
        plan ?: return
        requireView().findViewById<TextView>(R.id.title).text = plan.title
        requireView().findViewById<TextView>(R.id.description).text = plan.description
        requireView().findViewById<Button>(R.id.start).text = plan.subtitle
    }

    override fun setKashaProperties(kasha: Kasha?) {
        // A null kasha, or one that is not skippable, hides close.
        requireView().findViewById<ImageView>(R.id.close).isVisible = kasha?.isSkippable() == true
    }

    override fun toggleProgress(show: Boolean) {
        requireView().findViewById<android.view.View>(R.id.progressView).isVisible = show
    }
}
