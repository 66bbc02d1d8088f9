/*
 * Shows the coin plans in a sheet that slides up from below. initViews parks the container one
 * screen height down, picks one or two columns from the type argument and takes over back.
 * setPlans fills the list and only then slides the sheet in. Every close runs through
 * animateClose, which slides the sheet down, gives up back handling and then runs the given action
 * or router.closeCustom.
 */
package com.vallenix.android.presentation.subscription.coins_not_enough

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.coins_full.adapter.CoinsAdapter
import com.vallenix.android.presentation.subscription.coins_full.adapter.TERMS
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.common.CoinsScreen
import com.vallenix.android.presentation.utils.PixelUtil

/**
 * A popup from the bottom, as the other coins popups: why the coins are not enough (for a message
 * or in general), the balance and the plans, one a row ("type_one_plan") or two side by side
 * ("type_two_plan"); a tap outside or back slides it away.
 */
class CoinsNotEnoughFragment : BaseSubscriptionFragment<CoinsNotEnoughView, CoinsNotEnoughPresenter>(),
    CoinsNotEnoughView, CoinsScreen {

    override fun layoutId(): Int = R.layout.fragment_coins_not_enough

    private val container: View
        get() = requireView().findViewById(R.id.container)

    override fun initViews() {
        // Hidden below the screen until setPlans slides it in.
        container.translationY = PixelUtil.getScreenHeight(requireContext()).toFloat()
        requireView().findViewById<TextView>(R.id.title).setText(
            if (requireArguments().getBoolean(IS_MESSAGE)) R.string.subscription_not_enough_message else R.string.subscription_not_enough
        )
        requireView().findViewById<RecyclerView>(R.id.rvCoins).run {
            val coins = CoinsAdapter { presenter.start(it) }
            // Any type other than "type_two_plan", a missing one included, gives one plan per row.
            layoutManager = if (requireArguments().getString(TYPE) == "type_two_plan") {
                GridLayoutManager(context, 2).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // The terms row spans both columns, while each plan takes one.
                        override fun getSpanSize(position: Int) = if (coins.getItemViewType(position) == TERMS) 2 else 1
                    }
                }
            } else LinearLayoutManager(context)
            adapter = coins
        }
        // The root view gets the taps that the views above it don't consume, so a tap beside the
        // sheet closes it.
        requireView().setOnClickListener { animateClose() }
        router.setCustomBack(true)
        // Re-enabled here because onDestroyView and animateClose disable this same callback
        // object.
        activity?.onBackPressedDispatcher?.addCallback(this, callback.apply { isEnabled = true })
    }

    override fun setPlans(list: List<Plan>?) {
        // Without plans the sheet stays below the screen.
        list ?: return
        (requireView().findViewById<RecyclerView>(R.id.rvCoins).adapter as CoinsAdapter).setItems(list)
        container.animate().setStartDelay(200L).translationY(0f).start()
    }

    override fun setCoinsCount(coins: Long) {
        requireView().findViewById<TextView>(R.id.coinBalance).text = coins.toString()
    }

    override fun toggleProgress(show: Boolean) {
        view?.findViewById<View>(R.id.progressView)?.isVisible = show
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback.isEnabled = false
        callback.remove()
        // A cancelled slide does not run its end action, so the router is not called after the
        // view is gone.
        container.animate().cancel()
    }

    override fun animClose(action: (() -> Unit)?) {
        animateClose(action)
    }

    private fun animateClose(action: (() -> Unit)? = null) {
        // setStartDelay(0) clears the 200 ms delay that setPlans left on the view's shared
        // animator; the sheet moves down by the root view's height.
        container.animate().setStartDelay(0).translationY(requireView().height.toFloat()).withEndAction {
            callback.isEnabled = false
            callback.remove()
            router.setCustomBack(false)
            // The router is closed only when no action was passed.
            action?.invoke() ?: router.closeCustom()
        }.start()
    }

    /**
     * Created with the fragment and enabled from the start; initViews adds it for this fragment's
     * lifecycle.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            animateClose()
        }
    }

    companion object {
        const val TYPE = "type"
        const val IS_MESSAGE = "isMessage"

        /**
         * isMessage picks the title; the kasha goes in under the key "kasha".
         */
        fun newInstance(type: String, isMessage: Boolean, kasha: Kasha) = CoinsNotEnoughFragment().apply {
            arguments = Bundle().apply {
                putString(TYPE, type)
                putBoolean(IS_MESSAGE, isMessage)
                putParcelable("kasha", kasha)
            }
        }
    }
}
