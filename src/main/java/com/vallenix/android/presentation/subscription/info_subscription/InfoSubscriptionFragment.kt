/*
 * Fragment showing a single subscription offer taken from a Kasha passed in its arguments. The
 * presenter picks the first plan and hands it to setPlan, which fills the bundle layout, gives it
 * a blinking background and wires its tap to presenter.start. The back button calls
 * sendDataOrNextKasha instead of closing. initViews turns the terms, privacy and billing labels
 * into underlined links. onDestroyView stops the blink drawable before the base teardown.
 */
package com.vallenix.android.presentation.subscription.info_subscription

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.select_subscription.view.BlinkDrawable
import com.vallenix.android.presentation.subscription.util.chooseBadge
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan

import kotlinx.android.synthetic.main.fragment_find_partner_info.*
import kotlinx.android.synthetic.main.fragment_find_partner_info.view.*

class InfoSubscriptionFragment : BaseSubscriptionFragment<InfoSubscriptionView, InfoSubscriptionPresenter>(),
        InfoSubscriptionView, View.OnClickListener, LoginListener {

    companion object {
        /**
         * The "kasha" key must match the one InfoSubscriptionPresenter.onCreate reads, or the
         * presenter ends up with no plan.
         */
        fun newInstance(kasha: Kasha): InfoSubscriptionFragment {
            return InfoSubscriptionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("kasha", kasha)
                }
            }
        }
    }

    override fun layoutId() = R.layout.fragment_find_partner_info

    override fun initViews() {
        setUpTerms(activity)

        back.setOnClickListener(this)
    }

    // Both ids are handled by this one listener, since setPlan and initViews register the fragment
    // itself on each view.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.backgroundView -> presenter.start()
            R.id.back -> presenter.sendDataOrNextKasha()
        }
    }

    // Does nothing and returns null when context is null. Each label's whole string is both
    // underlined and linked to its own url resource.
    private fun setUpTerms(context: Context?) = context?.let {
        // LinkMovementMethod is what makes a TextView pass taps to its clickable spans; without it
        // the links would not respond.
        terms.movementMethod = LinkMovementMethod.getInstance()
        terms.text = context.getString(R.string.terms_of_service).toSpannable().addSpan(arrayOf(UnderlineSpan(), UrlClickableSpan(context.getString(R.string.terms_url))),
                context.getString(R.string.terms_of_service)
        )
        privacy.movementMethod = LinkMovementMethod.getInstance()
        privacy.text = context.getString(R.string.privacy_ace).toSpannable().addSpan(arrayOf(UnderlineSpan(), UrlClickableSpan(context.getString(R.string.privacy_url))),
                context.getString(R.string.privacy_ace)
        )
        billingTerms.movementMethod = LinkMovementMethod.getInstance()
        billingTerms.text = context.getString(R.string.billing_terms).toSpannable().addSpan(arrayOf(UnderlineSpan(), UrlClickableSpan(context.getString(R.string.billing_url))),
                context.getString(R.string.billing_terms)
        )
    }

    // If setPlan never installed a BlinkDrawable, for example because the plan was null, the cast
    // yields null and nothing is destroyed.
    override fun onDestroyView() {
        (view?.findViewById<View>(R.id.backgroundView)?.background as? BlinkDrawable)?.destroy()
        super.onDestroyView()
    }

    override fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setPlan(plan: Plan?) {
        plan?.run {
            bundleLayout.badge.setImageResource(chooseBadge())
            bundleLayout.title.text = title

            // The server text may carry a literal backslash followed by n, so for example
            // "Line\nNext" typed that way becomes two lines.
            if (!description.isNullOrEmpty()) {

                bundleLayout.description.text = description?.replace("\\n", "\n")
                bundleLayout.description.visibility = View.VISIBLE
            } else bundleLayout.description.visibility = View.GONE
            // Price is hidden on this screen in every case.
            bundleLayout.price.visibility = View.GONE
            bundleLayout.backgroundView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            bundleLayout.backgroundView.background = BlinkDrawable(
                    ContextCompat.getDrawable(bundleLayout.context, R.drawable.gradient_full_button_radius),
                    ContextCompat.getDrawable(bundleLayout.context, R.drawable.img_blink)
            )
        }
        // Set even when plan is null; the tap then reaches presenter.start, which does nothing
        // without a plan.
        bundleLayout.backgroundView.setOnClickListener(this)
    }
}
