/*
 * Full-screen special offer for the first plan of a kasha. The start button asks the presenter to
 * buy it. The close button calls sendDataOrNextKasha, which animClose also falls back to, so this
 * screen closes without any animation of its own.
 */
package com.vallenix.android.presentation.subscription.coins_special

import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.common.CoinsScreen
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan
import kotlinx.android.synthetic.main.fragment_liti_special.*

class CoinsSpecialFragment: BaseSubscriptionFragment<CoinsSpecialView, CoinsSpecialPresenter>(), CoinsSpecialView,
    CoinsScreen {
    override fun layoutId(): Int = R.layout.fragment_liti_special

    override fun initViews() {
        start.setOnClickListener { presenter.start() }
        close.setOnClickListener { presenter.sendDataOrNextKasha() }
        terms.movementMethod = LinkMovementMethod.getInstance()
        // Only the terms_liti substring inside liti_terms is underlined and linked to
        // terms_liti_url in white. The LinkMovementMethod set above is what lets a tap on that
        // span register.
        terms.text = requireContext().getString(R.string.liti_terms).toSpannable().addSpan(
            arrayOf<CharacterStyle>(
                UnderlineSpan(),
                UrlClickableSpan(
                    requireContext().getString(R.string.terms_liti_url),
                    ContextCompat.getColor(requireContext(), R.color.colorWhite))),
            requireContext().getString(R.string.terms_liti))
    }

    override fun setKashaProperties(kasha: Kasha?) {
    }

    override fun setPlan(plan: Plan?) {
        if(plan != null) {
            // Strikes through the plan description, shown as the old price beside fullPrice.
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            title.text = plan.title
            offer.text = getString(R.string.subscription_coins_offer, plan.offer)
            price.text = plan.fullPrice
            oldPrice.text = plan.description
            // Replaces the two characters backslash and n with a real line break, so a subtitle
            // "A\nB" shows on two lines.
            subtitle.text = plan.subtitle?.replace("\\n", "\n")
            // Alpha is raised to 1 only when a non-null plan has been bound.
            root.animate().alpha(1f).start()
        }
    }

    override fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun animClose(action: (() -> Unit)?) {
        // A supplied action replaces the presenter call entirely.
        action?.invoke() ?: presenter.sendDataOrNextKasha()
    }

    companion object {
        fun newInstance(kasha: Kasha) =
            CoinsSpecialFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("kasha", kasha)
                }
            }
    }

}
