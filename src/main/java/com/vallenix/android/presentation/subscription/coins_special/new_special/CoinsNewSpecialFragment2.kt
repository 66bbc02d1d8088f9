/*
 * Shows the second layout of the special coins offer for one Kasha, driven by the shared
 * presenter: setPlan writes the plan's title, prices and subtitle and then fades the root in.
 * Start and close taps go back to the presenter, and toggleProgress shows or hides the progress
 * overlay on its request. The Kasha reaches the fragment through its arguments under "kasha".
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

class CoinsNewSpecialFragment2 : BaseSubscriptionFragment<CoinsSpecialView, CoinsSpecialPresenter>(), CoinsSpecialView, CoinsScreen {

    companion object {
        /**
         * The Kasha rides in the arguments Bundle so it survives fragment recreation; "kasha" is
         * the key it is stored under.
         */
        fun newInstance(kasha: Kasha): CoinsNewSpecialFragment2 {
            val args = Bundle()
            args.putParcelable("kasha", kasha)
            val fragment = CoinsNewSpecialFragment2()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_coins_new_special_2

    override fun initViews() {
        requireView().findViewById<Button>(R.id.start).setOnClickListener {
            presenter.start()
        }
        requireView().findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
            presenter.sendDataOrNextKasha()
        }
        val tvTerm = requireView().findViewById<TextView>(R.id.terms)
        // Clickable spans only get taps once the TextView uses LinkMovementMethod.
        tvTerm.movementMethod = LinkMovementMethod.getInstance()
        val spannable = requireContext().getString(R.string.liti_terms).toSpannable()
        // The underline and the white UrlClickableSpan with the terms_liti_url link are passed to
        // addSpan together with the terms_liti text.
        tvTerm.text = spannable.addSpan(arrayOf(UnderlineSpan(), UrlClickableSpan(requireContext().getString(R.string.terms_liti_url), ContextCompat.getColor(requireContext(), R.color.colorWhite))), requireContext().getString(R.string.terms_liti))
    }

    @SuppressLint("SetTextI18n")
    override fun setPlan(plan: Plan?) {
        // On a null plan nothing is written and the root is not animated.
        plan?.let {
            requireView().findViewById<TextView>(R.id.oldPrice).apply {
                // The strike-through is OR-ed into paintFlags so other flags stay set.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            requireView().findViewById<TextView>(R.id.subtitle).apply {
                // Unlike the first layout, the title is set with no trailing space and there is no
                // second subtitle view.
                text = plan.title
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
            // Animates the root's alpha to 1 once all texts are set.
            requireView().findViewById<ConstraintLayout>(R.id.root).animate().alpha(1F).start()
        }
    }

    override fun setKashaProperties(kasha: Kasha?) {
    }

    override fun animClose(action: (() -> Unit)?) {
        // The elvis branch is reached only for a null action, since invoke yields the non-null
        // Unit; a passed action replaces sendDataOrNextKasha.
        action?.invoke() ?: presenter.sendDataOrNextKasha()
    }

    override fun toggleProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progressView).apply {
            // GONE also frees the overlay's layout space.
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
