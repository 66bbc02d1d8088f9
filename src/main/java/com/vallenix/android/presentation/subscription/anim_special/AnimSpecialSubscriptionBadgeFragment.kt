/*
 * Shows a hideable subscription screen with no offer text and no countdown, used as a badge
 * variant of the animated offer. When the presenter delivers a non-null plan, the screen posts a
 * runnable to the main handler that calls presenter.start() to begin the purchase flow.
 * onDestroyView removes that runnable, so a start that has not run yet is dropped. Closing runs
 * the supplied action right away, and a successful popup close resets the shared injected timer.
 */
package com.vallenix.android.presentation.subscription.anim_special

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.view.isVisible
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.common.CoinsScreen
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_anim_special_badge.*

class AnimSpecialSubscriptionBadgeFragment : BaseSubscriptionFragment<AnimSpecialSubscriptionView, AnimSpecialSubscriptionPresenter>(),
    AnimSpecialSubscriptionView, CoinsScreen {

    companion object {

        /**
         * Puts the Kasha into the arguments under the "kasha" key; unlike the animated fragment,
         * it writes no timer duration into localData.
         */
        fun newInstance(kasha: Kasha): AnimSpecialSubscriptionBadgeFragment {
            val fragment = AnimSpecialSubscriptionBadgeFragment()
            val bundle = Bundle()
            bundle.putParcelable("kasha", kasha)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var animSpecialTimer: AnimSpecialTimer

    private val handler = Handler()

    // Kept in a field so that the same instance can be passed to removeCallbacks in onDestroyView.
    private  val startPurchase = Runnable {
        presenter.start()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_anim_special_badge
    }

    override fun isHideable(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.getPlan()
    }

    override fun onDestroyView() {
        super<BaseSubscriptionFragment>.onDestroyView()

        // Drops a start that was posted but has not run yet, so presenter.start() is not called
        // after the view is gone.
        handler.removeCallbacks(startPurchase)
    }

    override fun setPlan(plan: Plan?, kasha: Kasha?) {
        plan?.let {
            // A null plan does nothing; a real plan starts the purchase on the next handler
            // message, not inside this call.
            handler.post(startPurchase)
        }
    }

    override fun toggleProgress(show: Boolean) {
        progressView.isVisible = show
    }

    override fun initViews() {}

    override fun animClose(action: (() -> Unit)?) {
        // Has no close animation, so the action, if any, runs at once.
        action?.invoke()
    }

    override fun popupClosedSuccess() {
        animSpecialTimer.resetTimer()
    }
}
