/*
 * Shows a subscription offer: a list of plans, a close button set up from the Kasha, and a terms
 * line with three underlined links. The presenter calls setKasha and then setPlans, and setPlans
 * also builds the terms text. A tapped plan row goes to presenter.start, and the close and info
 * buttons both route through onClick back to the presenter.
 */
package com.vallenix.android.presentation.subscription.find_partner_suscription

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.find_partner_suscription.adapter.FindPartnerSubscriptionAdapter
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan

import kotlinx.android.synthetic.main.fragment_find_partner_subscription.*

class FindPartnerSubscriptionFragment :
    BaseSubscriptionFragment<FindPartnerSubscriptionView, FindPartnerSubscriptionPresenter>(),
    FindPartnerSubscriptionView, View.OnClickListener, LoginListener {

    override fun layoutId() = R.layout.fragment_find_partner_subscription

    override fun initViews() {
        initRv()
        router.setCanClose(false)
        info.setOnClickListener(this)
    }

    private fun initRv() {
        rvSubscriptions.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
            // Each tapped row hands its Plan to presenter.start, which begins the purchase flow.
            adapter = FindPartnerSubscriptionAdapter { presenter.start(it) }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> presenter.sendDataOrNextKashaInNextKasha()
            R.id.info -> presenter.sendDataOrNextKasha()
        }
    }

    // Returns early when no context is given, so the terms stay unset if setPlans runs while the
    // fragment is detached.
    private fun setUpTermsTextView(context: Context?) {
        context ?: return
        // Without this movement method the clickable URL spans would not react to taps.
        terms.movementMethod = LinkMovementMethod.getInstance()
        terms.text = getString(R.string.subscription_terms_2).format().toSpannable()
            .addSpan(
                arrayOf(UnderlineSpan(), UrlClickableSpan(getString(R.string.terms_url))),
                getString(R.string.terms_of_service)
            )
            .addSpan(
                arrayOf(UnderlineSpan(), UrlClickableSpan(getString(R.string.billing_url))),
                getString(R.string.billing_terms)
            )
            .addSpan(
                arrayOf(UnderlineSpan(), UrlClickableSpan(getString(R.string.privacy_url))),
                getString(R.string.privacy_ace)
            )
    }

    // Relies on initRv having installed this adapter, so any other adapter type makes the cast
    // throw.
    private val adapter: FindPartnerSubscriptionAdapter
        get() = rvSubscriptions.adapter as FindPartnerSubscriptionAdapter

    override fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setPlans(list: List<Plan>?) {
        // A null list leaves both the adapter and the terms text untouched.
        list ?: return
        setUpTermsTextView(activity)
        adapter.setItems(list)
    }

    override fun setKasha(kasha: Kasha?) {
        kasha ?: return
        router.setCanClose(false)
        close.visibility = if (kasha.isSkippable()) View.VISIBLE else View.GONE
        // The click listener is attached only in the end action, so taps on the close button do
        // nothing until the animation finishes. With closeDelay true the button stays inert for at
        // least 3000 ms, and closeOp fades it to 0.3 alpha.
        close.animate()
            .setStartDelay(if (kasha.closeDelay()) 3000L else 0)
            .alpha(if (kasha.closeOp()) .3f else 1f)
            .withEndAction { close.setOnClickListener(this) }
            .start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops the pending end action from attaching a listener after the view is
        // destroyed.
        close.animate().cancel()
    }

    companion object {
        fun newInstance(kasha: Kasha) = FindPartnerSubscriptionFragment().apply {
            // The presenter reads the Kasha back under the same "kasha" key in onCreate.
            arguments = Bundle().also { it.putParcelable("kasha", kasha) }
        }
    }
}
