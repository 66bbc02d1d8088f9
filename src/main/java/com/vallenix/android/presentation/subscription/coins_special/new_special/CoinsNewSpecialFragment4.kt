/*
 * Shows one coin offer plan on a subscription screen and forwards its buttons to
 * CoinsSpecialPresenter. initViews wires the start button to a purchase start and the close icon
 * to sendDataOrNextKasha, and builds the terms link. The presenter later fills the texts through
 * setPlan and toggles the progress overlay. Popup and timer callbacks use the CoinsScreen
 * defaults, and closing never animates here: it either runs the given action or asks the presenter
 * to move on.
 */
package com.vallenix.android.presentation.subscription.coins_special.new_special

import com.vallenix.android.presentation.utils.extension.ViewsUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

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

import java.util.Locale

class CoinsNewSpecialFragment4 : BaseSubscriptionFragment<CoinsSpecialView, CoinsSpecialPresenter>(),
    CoinsSpecialView, CoinsScreen {

    override fun layoutId() = R.layout.fragment_coins_new_special_4

    /**
     * The explicit super<CoinsScreen> call picks the CoinsScreen default where both the base
     * fragment and the interface supply one, and the same holds for the three overrides below.
     */
    override fun isHideable() = super<CoinsScreen>.isHideable()

    override fun popupClosedError() = super<CoinsScreen>.popupClosedError()

    override fun popupClosedSuccess() = super<CoinsScreen>.popupClosedSuccess()

    override fun timerClose() = super<CoinsScreen>.timerClose()

    override fun initViews() {
        requireView().findViewById<Button>(R.id.start).setOnClickListener {
            presenter.start()
        }
        requireView().findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
            presenter.sendDataOrNextKasha()
        }

        requireView().findViewById<TextView>(R.id.terms).run {
            // LinkMovementMethod is what lets the clickable span inside the text receive taps.
            // Without it the link is drawn but does nothing.
            movementMethod = LinkMovementMethod.getInstance()
            // An underline and a white UrlClickableSpan that opens the terms URL are applied
            // through ViewsUtils.addSpan to the terms sentence, with the terms_liti string passed
            // as the last argument.
            text = ViewsUtils.addSpan(
                ViewsUtils.toSpannable(requireContext().getString(R.string.liti_terms)),
                arrayOf<CharacterStyle>(
                    UnderlineSpan(),
                    UrlClickableSpan(
                        requireContext().getString(R.string.terms_liti_url),
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorWhite
                        )
                    )
                ),
                requireContext().getString(R.string.terms_liti)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setPlan(plan: Plan?) {
        // A null plan leaves every text untouched, and the root is not faded in.
        plan ?: return
        requireView().findViewById<TextView>(R.id.subtitle).text = "+${plan.subtitle}"
        requireView().findViewById<TextView>(R.id.price).text = plan.fullPrice
        requireView().findViewById<TextView>(R.id.title).text = plan.title
        // plan.offer is formatted into the offer resource, and then the whole sentence is
        // lowercased with the device locale.
        requireView().findViewById<TextView>(R.id.offer).text =
            getString(R.string.subscription_coins_offer_2, plan.offer.toString()).lowercase(Locale.getDefault())

        requireView().findViewById<ConstraintLayout>(R.id.root).animate().alpha(1f).start()
    }

    override fun toggleProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progressView).isVisible = show
    }

    override fun animClose(action: (() -> Unit)?) {
        // invoke() returns Unit, which is never null, so the presenter fallback runs only when no
        // action is given.
        action?.invoke() ?: presenter.sendDataOrNextKasha()
    }

    override fun setKashaProperties(kasha: Kasha?) {
    }

    companion object {
        fun newInstance(kasha: Kasha): CoinsNewSpecialFragment4 {
            return CoinsNewSpecialFragment4().apply {
                arguments = Bundle().apply {
                    putParcelable("kasha", kasha)
                }
            }
        }
    }

}
