/*
 * Shows a third special coins offer for one Kasha, driven by the shared presenter. Here setPlan
 * puts the plan's subtitle behind a "+" and its title in the title view, shows the offer as a
 * percentage, and then fades the root in. No old price is struck through in this layout. Taps and
 * the progress overlay follow the same presenter calls as the other two special offer screens.
 */
package com.vallenix.android.presentation.subscription.coins_special.new_special

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.coins_special.CoinsSpecialPresenter
import com.vallenix.android.presentation.subscription.coins_special.CoinsSpecialView
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.common.CoinsScreen
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan

class CoinsNewSpecialFragment3 : BaseSubscriptionFragment<CoinsSpecialView, CoinsSpecialPresenter>(), CoinsSpecialView, CoinsScreen {

    companion object {
        /**
         * The Kasha is kept in the arguments Bundle under "kasha" so Android can hand it back
         * after recreation.
         */
        fun newInstance(kasha: Kasha): CoinsNewSpecialFragment3 {
            val args = Bundle()
            args.putParcelable("kasha", kasha)
            val fragment = CoinsNewSpecialFragment3()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_coins_new_special_3

    override fun initViews() {
        requireView().findViewById<Button>(R.id.start).setOnClickListener {
            presenter.start()
        }
        requireView().findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
            presenter.sendDataOrNextKasha()
        }
        val tvTerm = requireView().findViewById<TextView>(R.id.terms)
        // Needed so the link span added below can receive taps.
        tvTerm.movementMethod = LinkMovementMethod.getInstance()
        val spannable = requireContext().getString(R.string.liti_terms).toSpannable()
        // addSpan gets an underline plus a colorWhite UrlClickableSpan for terms_liti_url, with
        // the terms_liti text.
        tvTerm.text = spannable.addSpan(arrayOf(UnderlineSpan(), UrlClickableSpan(requireContext().getString(R.string.terms_liti_url), ContextCompat.getColor(requireContext(), R.color.colorWhite))), requireContext().getString(R.string.terms_liti))
    }

    @SuppressLint("SetTextI18n")
    override fun setPlan(plan: Plan?) {
        // A null plan skips both the text updates and the fade-in.
        plan?.let {
            requireView().findViewById<TextView>(R.id.subtitle).apply {
                // The subtitle is shown with a leading plus, e.g. "500" becomes "+500".
                text = "+" + plan.subtitle
            }
            requireView().findViewById<TextView>(R.id.price).apply {
                text = plan.fullPrice
            }
            requireView().findViewById<TextView>(R.id.title).apply {
                // This layout puts plan.title in the title view, where the other two layouts show
                // plan.subtitle.
                text = plan.title
            }
            requireView().findViewById<TextView>(R.id.offer).apply {
                // The offer is printed with a percent sign, e.g. 30 shows as "30%".
                text = "${plan.offer}%"
            }
            // Fades the root to full opacity after the texts are filled.
            requireView().findViewById<ConstraintLayout>(R.id.root).animate().alpha(1F).start()
        }
    }

    override fun setKashaProperties(kasha: Kasha?) {
    }

    override fun animClose(action: (() -> Unit)?) {
        // Because invoke returns non-null Unit, sendDataOrNextKasha runs only when no action is
        // given.
        action?.invoke() ?: presenter.sendDataOrNextKasha()
    }

    override fun toggleProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progressView).apply {
            // The overlay is removed from the layout when hidden, not just made invisible.
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
