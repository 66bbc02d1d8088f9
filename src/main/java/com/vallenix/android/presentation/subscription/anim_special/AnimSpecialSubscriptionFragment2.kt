/*
 * Shows a special subscription offer as a panel that slides up from below the screen and counts
 * down. Once the Lottie composition loads, the fragment asks the presenter for the plan, and the
 * presenter answers through setPlan, which fills in the texts and slides the panel in. When that
 * slide finishes, the injected timer starts with the time stored in the kasha's local bundle. The
 * timer's end and dispose callbacks, back presses and taps on root all close the panel by sliding
 * it down, so long as no purchase flow is running. Closing gives control back to the router.
 */
package com.vallenix.android.presentation.subscription.anim_special

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.common.CoinsScreen
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.formatToMMSS
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan
import kotlinx.android.synthetic.main.fragment_anim_special_2.*
import javax.inject.Inject

class AnimSpecialSubscriptionFragment2 :
    BaseSubscriptionFragment<AnimSpecialSubscriptionView, AnimSpecialSubscriptionPresenter>(),
    AnimSpecialSubscriptionView, CoinsScreen {

    companion object {
        const val TIMER_TIME = "timerTime"
        fun newInstance(kasha: Kasha): AnimSpecialSubscriptionFragment2 {
            val fragment = AnimSpecialSubscriptionFragment2()
            val args = Bundle()
            // The countdown length travels inside the parcelled kasha, and setPlan reads it back
            // after the slide-in.
            kasha.localData = Bundle().apply {
                // timeUpdate divides by 1000 before formatting, so 15000 is shown as 15 seconds.
                putLong(TIMER_TIME, 15000)
            }
            args.putParcelable("kasha", kasha)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var animSpecialTimer: AnimSpecialTimer
    private var timerTime: Long? = null

    /**
     * The callback is enabled from the start, so a back press before the timer starts is consumed
     * and does nothing.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (animSpecialTimer.isTimerStarted) {
                animateClose()
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_anim_special_2

    override fun initViews() {
        // The panel starts one screen height below its place, and setPlan animates translationY
        // back to 0.
        container.translationY = PixelUtil.getScreenHeight(requireContext()).toFloat()
        // These callbacks are removed again in onDestroyView, so the timer does not call back into
        // a destroyed view.
        animSpecialTimer.listEnd.add(end)
        animSpecialTimer.listDispose.add(dispose)
        // Only the formatted time inside the string is made bold.
        animSpecialTimer.timeUpdate = { timer ->
            val formattedTimer = formatToMMSS(timer / 1000)
            tvTimer.text = getString(R.string.subscription_special_ends_in, formattedTimer)
                .toSpannable()?.addSpan(arrayOf(StyleSpan(Typeface.BOLD)), formattedTimer)
        }

        router.setCustomBack(true)
        activity?.onBackPressedDispatcher?.apply {
            callback.isEnabled = true
            // Because the fragment is the lifecycle owner, the dispatcher drops the callback when
            // the fragment is destroyed.
            addCallback(this@AnimSpecialSubscriptionFragment2, callback)
        }

        terms.movementMethod = LinkMovementMethod.getInstance()
        terms.text = getString(R.string.liti_terms).toSpannable()
            ?.addSpan(
                arrayOf(
                    UnderlineSpan(),
                    UrlClickableSpan(
                        getString(R.string.terms_liti_url),
                        ContextCompat.getColor(requireContext(), R.color.colorWhite)
                    )
                ),
                getString(R.string.terms_liti)
            )

        start.setOnClickListener {
            presenter.start()
        }

        // A tap outside the content closes the panel, but only while the countdown runs.
        root.setOnClickListener {
            if (animSpecialTimer.isTimerStarted) {
                animateClose()
            }
        }
    }

    /**
     * When the countdown ends, the panel closes unless the user has already started a purchase
     * through presenter.start.
     */
    private val end: () -> Unit = {
        if (!presenter.flowStarted) {
            animateClose()
        }
    }
    private val dispose: () -> Unit = {
        if (!presenter.flowStarted) {
            animateClose()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The plan is requested only after the animation is ready, so the panel slides in together
        // with a playing animation.
        lottie.addLottieOnCompositionLoadedListener {
            lottie.playAnimation()
            presenter.getPlan()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lottie.removeAllLottieOnCompositionLoadedListener()
        // Cancelling stops a pending withEndAction from starting the timer or routing after the
        // view is gone.
        container.animate().cancel()
        animSpecialTimer.clearTimeUpdate()
        animSpecialTimer.listEnd.remove(end)
        animSpecialTimer.listDispose.remove(dispose)
    }

    override fun setPlan(plan: Plan?, kasha: Kasha?) {
        if (plan != null) {
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            title.text = plan.title
            subtitle.text = plan.subtitle
            offer.text = getString(R.string.subscription_coins_offer, plan.offer)
            oldPrice.text = plan.description
            price.text = plan.fullPrice
            // A null kasha or localData gives a null timerTime, and then no timer starts. A
            // missing key gives 0 from Bundle.getLong, not null.
            container.animate().setStartDelay(100).translationY(0f).withEndAction {
                timerTime = kasha?.localData?.getLong(TIMER_TIME)
                timerTime?.let { animSpecialTimer.startTimer(it) }
            }.start()
        }
    }

    private fun animateClose(processNext: Boolean = false, action: (() -> Unit)? = null) {
        // The panel slides down by its own height. The safe calls make this do nothing once the
        // synthetic view is gone.
        container?.animate()?.setStartDelay(0)?.translationY(container.height.toFloat())?.withEndAction {
            callback.isEnabled = false
            callback.remove()
            router.setCustomBack(false)
            // A given action replaces the router close, so the caller decides what comes next.
            if (action == null) router.closeCustom(processNext)
            else action.invoke()
        }?.start()
    }

    override fun toggleProgress(show: Boolean) {
        progressView.isVisible = show
    }

    override fun animClose(action: (() -> Unit)?) {
        animateClose(action = action)
    }

    override fun popupClosedSuccess() {
        // A successful purchase only resets the timer and leaves the panel to whoever handles
        // success.
        animSpecialTimer.resetTimer()
    }

    override fun popupClosedError() {
        // A failed or cancelled purchase closes the panel only if the timer is no longer running.
        // Otherwise the running timer's end callback closes it later.
        if (!animSpecialTimer.isTimerStarted && presenter.flowStarted) {
            animateClose()
        }
        // Clearing the flag lets later end or dispose callbacks close the panel again.
        presenter.flowStarted = false
    }

    override fun timerClose(): Boolean = false
}
