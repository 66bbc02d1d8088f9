/*
 * Shows a special coins offer screen for one Kasha. The presenter fills it through setPlan, which
 * writes the plan's texts and fades the root in, and through toggleProgress while work runs. The
 * Kasha is stored in the fragment arguments under "kasha" by newInstance. The start button calls
 * the presenter's start, while the close icon and animClose without an action call
 * sendDataOrNextKasha.
 */
package com.vallenix.android.presentation.subscription.coins_special.new_special

import android.annotation.SuppressLint
import android.graphics.Paint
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

class CoinsNewSpecialFragment : BaseSubscriptionFragment<CoinsSpecialView, CoinsSpecialPresenter>(), CoinsSpecialView, CoinsScreen {

    companion object {
        /**
         * Putting the Kasha in the arguments Bundle rather than a constructor lets Android restore
         * it when it recreates the fragment; the key "kasha" must match whatever reads it back.
         */
        fun newInstance(kasha: Kasha): CoinsNewSpecialFragment {
            val args = Bundle()
            args.putParcelable("kasha", kasha)
            val fragment = CoinsNewSpecialFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_coins_new_special

    override fun initViews() {
        requireView().findViewById<Button>(R.id.start).setOnClickListener {
            presenter.start()
        }
        requireView().findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
            presenter.sendDataOrNextKasha()
        }
        val tvTerm = requireView().findViewById<TextView>(R.id.terms)
        // Without LinkMovementMethod the clickable span in the terms text would not react to taps.
        tvTerm.movementMethod = LinkMovementMethod.getInstance()
        val spannable = requireContext().getString(R.string.liti_terms).toSpannable()
        // Both spans go to addSpan along with the terms_liti text; the UrlClickableSpan carries
        // the terms_liti_url link and the colorWhite tint.
        tvTerm.text = spannable.addSpan(arrayOf(UnderlineSpan(), UrlClickableSpan(requireContext().getString(R.string.terms_liti_url), ContextCompat.getColor(requireContext(), R.color.colorWhite))), requireContext().getString(R.string.terms_liti))
    }

    @SuppressLint("SetTextI18n")
    override fun setPlan(plan: Plan?) {
        // A null plan leaves every view untouched, the root's alpha included.
        plan?.let {
            requireView().findViewById<TextView>(R.id.oldPrice).apply {
                // OR-ing the flag keeps the other paint flags, and calling setPlan again adds
                // nothing twice.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            requireView().findViewById<TextView>(R.id.subtitle).apply {
                // The title gets a trailing non-breaking space here and again in subtitle2, so
                // both lines show the same text.
                text = "${plan.title}\u00a0"
            }
            requireView().findViewById<TextView>(R.id.subtitle2).apply {
                text = "${plan.title}\u00a0"
            }
            requireView().findViewById<TextView>(R.id.price).apply {
                text = plan.fullPrice
            }
            requireView().findViewById<TextView>(R.id.oldPrice).apply {
                text = plan.description
            }
            requireView().findViewById<TextView>(R.id.title).apply {
                text = plan.subtitle
            }
            // Fades the root to full opacity with the view animator's default duration.
            requireView().findViewById<ConstraintLayout>(R.id.root).animate().alpha(1F).start()
        }
    }

    override fun setKashaProperties(kasha: Kasha?) {
    }

    override fun animClose(action: (() -> Unit)?) {
        // invoke returns Unit, which is never null, so the elvis branch runs only when action is
        // null; animClose(null) goes on through sendDataOrNextKasha.
        action?.invoke() ?: presenter.sendDataOrNextKasha()
    }

    override fun toggleProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progressView).apply {
            // GONE rather than INVISIBLE, so the hidden progress overlay takes no space in the
            // layout.
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
