/*
 * Presents coin plans as a sheet that slides in over the screen and takes over back handling while
 * it is open. initViews parks the root one screen height below, sets up the plan list and buttons,
 * and registers a back callback. When the presenter calls setPlans, the root slides up and the
 * list is filled once the slide ends. Choosing a row stores that plan in the presenter and starts
 * its purchase. Closing by the icon, a back press or animClose slides the root down, removes the
 * callback, clears the custom back flag, and then either runs the given action or closes through
 * the router.
 */
package com.vallenix.android.presentation.subscription.coins_st

import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.coins_st.adapter.CoinsStAdapter
import com.vallenix.android.presentation.subscription.coins_st.model.HeaderCoinsStModel
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.common.CoinsScreen
import com.vallenix.android.presentation.utils.PixelUtil

class CoinsStFullFragment : BaseSubscriptionFragment<CoinsStFullView, CoinsStFullPresenter>(),
    CoinsStFullView, CoinsScreen {

    override fun layoutId() = R.layout.fragment_coins_full_st

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            animateClose()
        }
    }

    override fun isHideable(): Boolean = super<CoinsScreen>.isHideable()

    override fun popupClosedError() = super<CoinsScreen>.popupClosedError()

    override fun popupClosedSuccess() = super<CoinsScreen>.popupClosedSuccess()

    override fun timerClose() = super<CoinsScreen>.timerClose()

    override fun initViews() {
        // The root starts off screen so that the slide in setPlans has somewhere to come from.
        requireView().findViewById<ConstraintLayout>(R.id.root).translationY = PixelUtil.getScreenHeight(requireContext()).toFloat()
        requireView().findViewById<RecyclerView>(R.id.rvCoins).run {
            layoutManager = LinearLayoutManager(this@CoinsStFullFragment.context)
            adapter = CoinsStAdapter { plan ->
                presenter.currentPlan = plan
                presenter.start()
            }.apply {
                setHasStableIds(true)
            }
        }
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            animateClose()
        }
        requireView().findViewById<Button>(R.id.start).setOnClickListener {
            presenter.start()
        }

        // Custom back is switched on here and switched off again at the end of animateClose.
        router.setCustomBack(true)
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            callback.apply { isEnabled = true }
        )
    }

    override fun setPlans(list: List<Plan>?) {
        list ?: return
        // Items are set in the end action, so the list stays empty for the 200 ms delay plus the
        // slide. A null list keeps the sheet off screen.
        requireView().findViewById<ConstraintLayout>(R.id.root).animate()
            .setStartDelay(200L)
            .withEndAction {
                getAdapter()?.apply {
                    // The header row takes its text from the first plan
                    val tempList = arrayListOf<com.vallenix.android.presentation.common.adapter.ViewType>().apply { addAll(list) }
                    // The header goes at index 0. For example, three plans give four rows, and no
                    // plans give a single header with empty text.
                    tempList.add(0, HeaderCoinsStModel(list.firstOrNull()?.description ?: ""))
                    setItems(tempList)
                }
            }
            .translationY(0f)
            .start()
    }

    override fun setCoinsCount(coins: Long) {
        requireView().findViewById<TextView>(R.id.coinBalance).run {
            text = coins.toString()
        }
    }

    override fun toggleProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progressView)?.isVisible = show
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback.apply {
            isEnabled = false
            remove()
        }
        // Cancelling stops a running slide so that its end action, which touches the router and
        // the callback, does not run after the view is gone.
        requireView().findViewById<ConstraintLayout>(R.id.root).animate().cancel()
    }

    private fun getAdapter() =
        requireView().findViewById<RecyclerView>(R.id.rvCoins)?.adapter as? CoinsStAdapter

    private fun animateClose(action: (() -> Unit)? = null) {
        requireView().findViewById<ConstraintLayout>(R.id.root).run {
            animate()
                .setStartDelay(0L)
                .translationY(height.toFloat())
                .withEndAction {
                    callback.run {
                        isEnabled = false
                        remove()
                    }
                    router.setCustomBack(false)
                    // invoke() returns Unit, which is never null, so closeCustom runs only when no
                    // action is given.
                    action?.invoke() ?: router.closeCustom()
                }
                .start()
        }
    }

    override fun animClose(action: (() -> Unit)?) {
        animateClose(action)
    }

    companion object {
        fun newInstance(kasha: Kasha): CoinsStFullFragment {
            return CoinsStFullFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("kasha", kasha)
                }
            }
        }
    }
}
