/*
 * A two-plan subscription screen with two plan cards, a start button, a close button, a progress
 * view and a terms text with links. The kasha travels in the arguments under the key the presenter
 * reads in onCreate. The presenter then calls setPlans, which fills the cards and preselects the
 * first one. Each card tap updates the visual selection and reports the card's index, which sets
 * the button text and description. Start buys whichever plan the presenter holds as active.
 */
package com.vallenix.android.presentation.subscription.new_two_plan_subscription

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan

import kotlinx.android.synthetic.main.fragment_2_plan_subscription_image.*

class ImageNewTwoPlanSubscriptionFragment : NewTwoPlanSubscriptionFragment() {

    override fun layoutId(): Int = R.layout.fragment_2_plan_subscription_image

    companion object {

        /**
         * The "kasha" key must match the key NewTwoPlanSubscriptionPresenter.onCreate reads, or
         * the screen gets no plans.
         */
        fun newInstance(kasha: Kasha): ImageNewTwoPlanSubscriptionFragment {
            val fragment = ImageNewTwoPlanSubscriptionFragment()
            val bundle = Bundle()
            bundle.putParcelable("kasha", kasha)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {
        super.initViews()
        setUpTermsTextView(activity)

        // A card tap selects that card, deselects the other one and passes the card's index, 0 or
        // 1, to the presenter.
        firstPlan.setOnClickListener {
            select(it, true)
            select(secondPlan, false)
            presenter.selectPlan(0)
        }
        secondPlan.setOnClickListener {
            select(it, true)
            select(firstPlan, false)
            presenter.selectPlan(1)
        }
        start.setOnClickListener { presenter.start() }
        // Close goes to sendDataOrNextKasha, which the base presenter provides.
        close.setOnClickListener { presenter.sendDataOrNextKasha() }

        // Only the first card keeps its badge. select() still animates the second badge's alpha,
        // but the badge stays GONE.
        secondPlan.findViewById<TextView>(R.id.badge).visibility = View.GONE
    }

    // This layout does not use the kasha.
    override fun setKasha(kasha: Kasha?) {}
    // Index 0 fills firstPlan and every later index fills secondPlan. The presenter trims the list
    // to two plans, so each card normally gets one.
    override fun setPlans(plans: List<Plan>?) {
        plans?.forEachIndexed { index, plan ->
            if (index == 0) setUpView(firstPlan, plan)
            else setUpView(secondPlan, plan)
        }
        // Preselects the first card even when plans is null or empty. When plan 0 exists, the
        // button text and description come from it.
        select(firstPlan, true)
        presenter.selectPlan(0)
    }

    override fun setButtonText(text: String) {
        start.text = text
    }

    override fun setDescription(text: String) {
        descriptionText.text = text
    }


    // Shown while a purchase-related operation is in progress, as driven by the base presenter.
    override fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // When there is no context, the terms text is left as it is. Each addSpan call gets an
    // underline and a UrlClickableSpan for a URL string resource. Each is paired with the text of
    // the terms, billing or privacy phrase resource.
    private fun setUpTermsTextView(context: Context?) {
        if (context != null) {
            // Without LinkMovementMethod, the clickable spans would not react to taps.
            terms.movementMethod = LinkMovementMethod.getInstance()
            terms.text = String.format(getString(R.string.subscription_terms_2)).toSpannable()
                    .addSpan(
                        arrayOf(UnderlineSpan(), UrlClickableSpan(getString(R.string.terms_url))),
                        getString(R.string.terms_of_service)
                    )
                    .let {
                        it.addSpan(
                            arrayOf(UnderlineSpan(), UrlClickableSpan(getString(R.string.billing_url))),
                            getString(R.string.billing_terms)
                        )
                    }.let {
                        it.addSpan(
                            arrayOf(UnderlineSpan(), UrlClickableSpan(getString(R.string.privacy_url))),
                            getString(R.string.privacy_ace)
                        )
                    }
        }
    }
}
