/*
 * Shows a list of subscription plans, a close button and a terms text with three linked phrases.
 * newInstance stores a Kasha under the key "kasha", which is the key the presenter's onCreate
 * reads, so the two strings must stay equal. Tapping a plan row passes that Plan to
 * presenter.start. Tapping close calls presenter.sendDataOrNextKasha. The presenter sends plans
 * back through setPlans and shows or hides the spinner through toggleProgress.
 */
package com.vallenix.android.presentation.subscription.select_subscription

import com.vallenix.android.presentation.utils.extension.ViewsUtils
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.select_subscription.adapter.SelectSubscriptionAdapter
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan

import kotlinx.android.synthetic.main.fragment_select_subscription.*

class SelectSubscriptionFragment: BaseSubscriptionFragment<SelectSubscriptionView, SelectSubscriptionPresenter>(), SelectSubscriptionView, View.OnClickListener, LoginListener {

    companion object {

        fun newInstance(kasha: Kasha): SelectSubscriptionFragment {
            val fragment = SelectSubscriptionFragment()
            val b = Bundle()
            // Key must match the one read in SelectSubscriptionPresenter.onCreate, or the
            // presenter gets a null Kasha and no plans.
            b.putParcelable("kasha", kasha)
            fragment.arguments = b
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_select_subscription

    override fun initViews() {
        // initRv comes first because setPlans casts rvSubscriptions.adapter through getAdapter,
        // which throws while no SelectSubscriptionAdapter is set.
        initRv()
        setUpTermsTextView(activity)
        close.setOnClickListener(this)
    }

    private fun initRv() {
        with(rvSubscriptions) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
            // Each row tap passes its Plan to presenter.start, which begins the purchase flow.
            adapter = SelectSubscriptionAdapter{ presenter.start(it) }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            // Close is the only view registered with this listener, so other ids are ignored.
            R.id.close -> presenter.sendDataOrNextKasha()
        }
    }

    private fun setUpTermsTextView(context: Context?) {
        // With no context the terms text is left unstyled and without links.
        context?.let {
            val accentColor = ContextCompat.getColor(it, R.color.colorAccentAce)
            // Without LinkMovementMethod the clickable spans in the TextView would not react to
            // taps.
            terms.movementMethod = LinkMovementMethod.getInstance()
            // The three nested calls apply a span pair to the same text in turn: terms of service,
            // then billing terms, then privacy. Each pair is the accent colour plus a clickable
            // span for that phrase's URL.
            terms.text = ViewsUtils.addSpan(
                ViewsUtils.addSpan(
                    ViewsUtils.addSpan(
                        ViewsUtils.toSpannable(getString(R.string.subscription_terms)), arrayOf<CharacterStyle>(ForegroundColorSpan(accentColor), UrlClickableSpan(getString(R.string.terms_url))), getString(R.string.terms_of_service)
                    ), arrayOf<CharacterStyle>(ForegroundColorSpan(accentColor), UrlClickableSpan(getString(R.string.billing_url))), getString(R.string.billing_terms)
                ), arrayOf<CharacterStyle>(ForegroundColorSpan(accentColor), UrlClickableSpan(getString(R.string.privacy_url))), getString(R.string.privacy_ace)
            )
        }
    }

    // Throws if the adapter is missing or of another type.
    private fun getAdapter(): SelectSubscriptionAdapter = rvSubscriptions.adapter as SelectSubscriptionAdapter

    override fun toggleProgress(show: Boolean) {
        // GONE also frees the spinner's layout space, which INVISIBLE would keep.
        progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setPlans(list: List<Plan>?) {
        // A null list leaves the rows already shown unchanged.
        list?.let{
            getAdapter().setItems(it)
        }
    }
}
