/*
 * Bottom-sheet screen listing coin plans, reusing the CoinsFull view and presenter contract. The
 * panel starts below the screen and slides up once plans arrive. Tapping the backdrop or pressing
 * back slides it down, and the animation's end then drops back handling and either runs a supplied
 * action or closes through the router. initViews switches the back callback and router custom back
 * on, and both the close animation and onDestroyView switch them off again.
 */
package com.vallenix.android.presentation.subscription.coins_not_full

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.coins_full.CoinsFullPresenter
import com.vallenix.android.presentation.subscription.coins_full.CoinsFullView
import com.vallenix.android.presentation.subscription.coins_full.adapter.CoinsAdapter
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.common.CoinsScreen
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.snack
import kotlinx.android.synthetic.main.fragment_not_full_coins.*

class CoinsNotFullFragment : BaseSubscriptionFragment<CoinsFullView, CoinsFullPresenter>(), CoinsFullView,
    CoinsScreen {

    override fun layoutId(): Int = R.layout.fragment_not_full_coins

    override fun initViews() {
        // Parks the panel one screen height down so the first setPlans call slides it in from the
        // bottom.
        container.translationY = PixelUtil.getScreenHeight(requireContext()).toFloat()
        rvCoins.layoutManager = LinearLayoutManager(context)
        rvCoins.adapter = CoinsAdapter { presenter.start(it) }.apply {
            setHasStableIds(true)
        }
        root.setOnClickListener {
            animateClose()
        }
        // Stays true until the end of animateClose resets it to false.
        router.setCustomBack(true)
        activity?.onBackPressedDispatcher?.let {
            callback.isEnabled = true
            // Registering with this fragment as owner ties the callback to its lifecycle, and
            // isEnabled must be true for it to catch back presses.
            it.addCallback(this, callback)
        }
    }

    override fun setPlans(plans: List<Plan>?) {
        // A null list leaves the panel off-screen.
        if (plans != null) {
            adapter?.setItems(plans)
            container.animate()
                .setStartDelay(200L)
                .translationY(0f)
                .start()
        }
    }

    override fun setCoinsCount(coins: Long) {
    }

    override fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback.isEnabled = false
        callback.remove()
        // A cancelled ViewPropertyAnimator skips its end action, so a close still running cannot
        // reach the router after the view is gone.
        root.animate().cancel()
        container.animate().cancel()
    }

    override fun freeCoinsSuccess() {
        adapter?.removeFree()
    }

    override fun freeCoinsError(error: ErrorUI) {
        view?.snack(error.error.message)
    }

    override fun animClose(action: (() -> Unit)?) {
        animateClose(action)
    }

    // Null before the view exists or after it is destroyed, hence the safe calls.
    private val adapter: CoinsAdapter?
        get() = rvCoins?.adapter as? CoinsAdapter

    private fun animateClose(action: (() -> Unit)? = null) {
        // Moving down by the full root height hides the panel whatever its own height.
        container.animate()
            .setStartDelay(0)
            .translationY(root.height.toFloat())
            .withEndAction {
                callback.isEnabled = false
                callback.remove()
                router.setCustomBack(false)
                // invoke returns Unit, never null, so closeCustom runs only when no action is
                // given, and a given action must do any navigating itself.
                action?.invoke() ?: router.closeCustom()
            }
            .start()
    }

    // Disabled by close and onDestroyView, so initViews re-enables it each time the view is built.
    private val callback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            animateClose()
        }
    }

    companion object {
        fun newInstance(kasha: Kasha) =
            CoinsNotFullFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("kasha", kasha)
                }
            }
    }

}
