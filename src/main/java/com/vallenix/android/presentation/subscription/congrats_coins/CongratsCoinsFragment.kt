/*
 * Shows the congratulations after coins were bought, on the whole screen. newInstance stores the
 * plan under PLAN, and the presenter reads it back and calls setPlan to fill the title. The go
 * button calls presenter.finish, which leaves with a positive result.
 */
package com.vallenix.android.presentation.subscription.congrats_coins

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment

/**
 * The congratulations after coins were bought, on the whole screen; its button leaves the shop.
 */
open class CongratsCoinsFragment : BaseSubscriptionFragment<CongratsCoinsView, CoinCongratsPresenter>(), CongratsCoinsView {

    override fun layoutId(): Int = R.layout.fragment_congrats_coins

    override fun initViews() {
        requireView().findViewById<View>(R.id.go).setOnClickListener { presenter.finish() }
    }

    override fun setPlan(plan: Plan?) {
        // A null plan or title fills the format with an empty string instead of the text "null".
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.subscription_congrats_coins, plan?.title ?: "")
    }

    companion object {
        /**
         * Shared key: CoinCongratsPresenter.onCreate reads it, and
         * CongratsCoinsNotFullFragment.newInstance writes it.
         */
        const val PLAN = "plan"

        fun newInstance(plan: Plan?) = CongratsCoinsFragment().apply {
            arguments = Bundle().apply { putParcelable(PLAN, plan) }
        }
    }
}
