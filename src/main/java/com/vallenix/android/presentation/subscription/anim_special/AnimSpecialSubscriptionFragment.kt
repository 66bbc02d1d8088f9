/*
 * Shows an animated special offer that slides up from below the screen once the presenter supplies
 * a plan, then runs a countdown on the injected AnimSpecialTimer. newInstance stores the countdown
 * length in the Kasha's localData, and setPlan reads it back once the slide-in ends. Timer
 * callbacks drive the two timer views and the MM:SS label. When the timer ends or is disposed, the
 * screen closes unless presenter.flowStarted is set. Every close path goes through animateClose,
 * which slides the container down and then releases the custom back handling. All timer listeners
 * are registered in initViews and removed in onDestroyView.
 */
package com.vallenix.android.presentation.subscription.anim_special

import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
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
import com.vallenix.android.presentation.utils.extension.CommonUtils
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_anim_special.*

class AnimSpecialSubscriptionFragment : BaseSubscriptionFragment<AnimSpecialSubscriptionView, AnimSpecialSubscriptionPresenter>(),
    AnimSpecialSubscriptionView, CoinsScreen {

    companion object {

        /**
         * Bundle key for the countdown length in milliseconds.
         */
        const val TIMER_TIME = "timerTime"

        fun newInstance(kasha: Kasha): AnimSpecialSubscriptionFragment {
            val fragment = AnimSpecialSubscriptionFragment()
            val bundle = Bundle()
            kasha.localData = Bundle().apply {
                // 1000 * 15 = 15000 ms, which timeUpdate shows as 15 seconds (15000 / 1000).
                putLong(TIMER_TIME, 1000 * 15)
            }
            bundle.putParcelable("kasha", kasha)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var animSpecialTimer: AnimSpecialTimer

    private var timerTime: Long? = null

    // Consumes every back press while enabled, but closes only when the timer has started; before
    // that, back does nothing.
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (animSpecialTimer.isTimerStarted) {
                animateClose()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_anim_special
    }

    // Stored as fields so that onDestroyView can remove these exact lambda instances from the
    // timer's lists.
    private val update: (Float) -> Unit = {
        timerViewLeft.setLevel(it)
        timerViewRight.setLevel(it)
    }

    // When the countdown finishes, the screen closes unless a purchase flow is running.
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

    override fun initViews() {
        // Starts one full screen height below its resting place; setPlan animates it to 0.
        container.translationY = PixelUtil.getScreenHeight(requireContext()).toFloat()

        animSpecialTimer.apply {
            listEnd.add(end)
            listUpdate.add(update)
            listDispose.add(dispose)
            // Receives milliseconds; integer division truncates, so 14999 becomes 14 seconds.
            timeUpdate = {
                tvTimer.text = CommonUtils.formatToMMSS(it / 1000)
            }
        }

        // Paired with setCustomBack(false) in animateClose.
        router.setCustomBack(true)
        activity?.onBackPressedDispatcher?.addCallback(this, callback.apply { isEnabled = true })

        terms.movementMethod = LinkMovementMethod.getInstance()
        // Underlines the terms_liti substring inside liti_terms and makes it open terms_liti_url
        // in white.
        terms.text = getString(R.string.liti_terms).toSpannable().addSpan(
            arrayOf<CharacterStyle>(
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

        // Tapping the backdrop closes the screen only once the countdown is running.
        root.setOnClickListener {
            if (animSpecialTimer.isTimerStarted) {
                animateClose()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The plan is requested only after the Lottie composition loads, so the slide-in cannot
        // come before the animation is ready.
        lottie.addLottieOnCompositionLoadedListener {
            lottie.playAnimation()
            presenter.getPlan()
        }
    }

    override fun onDestroyView() {
        super<BaseSubscriptionFragment>.onDestroyView()

        lottie.removeAllLottieOnCompositionLoadedListener()
        container.animate().cancel()

        // The timer keeps references to these lambdas; removing them stops callbacks that would
        // touch destroyed views.
        animSpecialTimer.apply {
            clearTimeUpdate()
            listUpdate.remove(update)
            listEnd.remove(end)
            listDispose.remove(dispose)
        }
    }

    override fun setPlan(plan: Plan?, kasha: Kasha?) {
        plan?.let {
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            title.text = plan.title
            subtitle.text = plan.subtitle
            offer.text = getString(R.string.subscription_special_anim_offer, plan.offer)
            oldPrice.text = plan.description
            price.text = plan.fullPrice
            // After a 100 ms delay the container slides to 0, and only when the slide ends does
            // the countdown start.
            container.animate()
                .setStartDelay(100)
                .translationY(0f)
                .withEndAction {
                    // If localData is null, no timer starts; if the key is absent, getLong yields
                    // 0 and the timer is started with 0.
                    timerTime = kasha?.localData?.getLong(TIMER_TIME)
                    timerTime?.let {
                        animSpecialTimer.startTimer(it)
                    }
                }
                .start()
        }
    }

    private fun animateClose(processNext: Boolean = false, action: (() -> Unit)? = null) {
        // Safe calls skip the close when the view is gone; the container slides down by its own
        // height.
        container?.animate()?.setStartDelay(0)?.translationY(container.height.toFloat())?.withEndAction {
            callback.isEnabled = false
            callback.remove()
            router.setCustomBack(false)
            // A supplied action replaces router.closeCustom; processNext defaults to false.
            action?.invoke() ?: router.closeCustom(processNext)
        }?.start()
    }

    override fun toggleProgress(show: Boolean) {
        progressView.isVisible = show
    }

    override fun animClose(action: (() -> Unit)?) {
        animateClose(action = action)
    }

    override fun popupClosedSuccess() {
        animSpecialTimer.resetTimer()
    }

    override fun popupClosedError() {
        // Closes only when a purchase flow had started and the countdown is no longer running,
        // then clears flowStarted so that end and dispose can close the screen again.
        if (!animSpecialTimer.isTimerStarted && presenter.flowStarted) {
            animateClose()
        }
        presenter.flowStarted = false
    }

    override fun timerClose(): Boolean {
        return false
    }
}
