/*
 * Connects the coin shop layout to CoinsFullPresenter. A tapped plan goes to presenter.start and
 * the close button to presenter.sendDataOrNextKasha. The presenter answers with the plans, the
 * balance, progress and the outcome of claiming the free bundle. Views are looked up on each call
 * instead of being held in fields.
 */
package com.vallenix.android.presentation.subscription.coins_full

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.coins_full.adapter.CoinsAdapter
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.common.CoinsScreen
import com.vallenix.android.presentation.utils.extension.snack

/**
 * The coins shop on the whole screen: the balance, every plan of the kasha (the free bundle
 * first) and a close button that leaves for the next kasha.
 */
class CoinsFullFragment : BaseSubscriptionFragment<CoinsFullView, CoinsFullPresenter>(), CoinsFullView, CoinsScreen {

    override fun layoutId(): Int = R.layout.fragment_coins_full

    override fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.rvCoins).run {
            layoutManager = LinearLayoutManager(context)
            // Stable ids are set inside apply, before the adapter is assigned, since
            // RecyclerView.Adapter rejects that change once it has observers.
            adapter = CoinsAdapter { presenter.start(it) }.apply { setHasStableIds(true) }
        }
        requireView().findViewById<View>(R.id.close).setOnClickListener { presenter.sendDataOrNextKasha() }
    }

    /**
     * Null when there is no view or the list holds another adapter, so the calls below then do
     * nothing.
     */
    private val adapter: CoinsAdapter?
        get() = view?.findViewById<RecyclerView>(R.id.rvCoins)?.adapter as? CoinsAdapter

    override fun setPlans(list: List<Plan>?) {
        // A null list leaves the current rows as they are.
        list?.let { adapter?.setItems(it) }
    }

    override fun setCoinsCount(coins: Long) {
        requireView().findViewById<TextView>(R.id.coinBalance).text = coins.toString()
    }

    override fun freeCoinsSuccess() {
        adapter?.removeFree()
    }

    override fun freeCoinsError(error: ErrorUI) {
        view?.snack(error.error.message)
    }

    override fun toggleProgress(show: Boolean) {
        view?.findViewById<View>(R.id.progressView)?.isVisible = show
    }

    override fun animClose(action: (() -> Unit)?) {
        // A given action replaces the default; without one, this takes the same path as the close
        // button.
        action?.invoke() ?: presenter.sendDataOrNextKasha()
    }

    companion object {
        fun newInstance(kasha: Kasha) = CoinsFullFragment().apply {
            arguments = Bundle().apply { putParcelable("kasha", kasha) }
        }
    }
}
