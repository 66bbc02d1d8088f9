/*
 * Shows one special coins offer that slides up from below the screen and slides back down when
 * closed. initViews parks the root off-screen and wires the close button, start button, back
 * handling and terms link. setPlan then fills in the plan text and price and starts the slide-in.
 * Every close path (close button, back press or animClose) goes through animateClose, which drops
 * the custom back handling and then runs the given action or router.closeCustom once the slide-out
 * ends.
 */
package com.vallenix.android.presentation.subscription.coins_st.special

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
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
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan
import kotlinx.android.synthetic.main.fragment_coins_special_st.*

class CoinsStSpecialFragment : BaseSubscriptionFragment<CoinsStSpecialView, CoinsStSpecialPresenter>(), CoinsStSpecialView,
        CoinsScreen {

    override fun layoutId(): Int {
        return R.layout.fragment_coins_special_st
    }

    override fun initViews() {
        // Starting one screen height down lets the later translation to 0 in setPlan slide the
        // panel in.
        root.translationY = PixelUtil.getScreenHeight(requireContext()).toFloat()

        close.setOnClickListener {
            animateClose()
        }
        start.setOnClickListener { presenter.start() }

        router.setCustomBack(true)
        // The callback field outlives the view, and onDestroyView disables it, so it is re-enabled
        // here each time a view is built.
        activity?.onBackPressedDispatcher?.addCallback(this, callback.apply { isEnabled = true })

        // Without LinkMovementMethod the clickable span in the terms text would not react to taps.
        terms.movementMethod = LinkMovementMethod.getInstance()
        // Adds an underline and a link in colorSubTitle that opens terms_liti_url, passing the
        // terms_liti text to addSpan.
        terms.text = requireContext().getString(R.string.liti_terms).toSpannable().addSpan(
                arrayOf<CharacterStyle>(
                        UnderlineSpan(),
                        UrlClickableSpan(requireContext().getString(R.string.terms_liti_url),
                                ContextCompat.getColor(requireContext(), R.color.colorSubTitle))
                ),
                requireContext().getString(R.string.terms_liti)
        )
    }

    override fun setPlan(plan: Plan) {
        // Turns literal backslash-n pairs from the plan into line breaks, so "A\\nB" shows on two
        // lines.
        subtitleMain.text = plan.description?.replace("\\n", "\n")
        title.text = getString(R.string.subscription_title_st_item, plan.title)

        subtitle.text = plan.subtitle?.replace("\\n", "\n")
        price.text = plan.fullPrice

        // The panel only slides in once a plan arrives, after a 200 ms delay.
        root.animate().setStartDelay(200).translationY(0F).start()
    }

    override fun setCoinsCount(coins: Long) {
        coinBalance.text = coins.toString()
    }

    override fun toggleProgress(show: Boolean) {
        progressView?.isVisible = show
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback.isEnabled = false
        callback.remove()
        // Stops a slide that is still running.
        root.animate().cancel()
    }

    private fun animateClose(action: (() -> Unit)? = null) {
        // The delay is reset to 0 because setPlan left 200 on this view's animator; moving down by
        // the root height takes the panel out of view.
        root.animate().setStartDelay(0).translationY(root.height.toFloat()).withEndAction {
            callback.isEnabled = false
            callback.remove()
            router.setCustomBack(false)

            // A given action replaces the default router.closeCustom.
            action?.invoke() ?: router.closeCustom()
        }.start()
    }

    override fun animClose(action: (() -> Unit)?) {
        animateClose(action)
    }

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            animateClose()
        }
    }

    companion object {

        /**
         * The presenter reads the same "kasha" key in onCreate.
         */
        fun newInstance(kasha: Kasha): CoinsStSpecialFragment = CoinsStSpecialFragment().apply {
            arguments = Bundle().apply {
                putParcelable("kasha", kasha)
            }
        }
    }

}
