/*
 * Shows the plans of a Kasha in a two-column grid, with start and close buttons and a terms line
 * that holds three tappable links. The fragment forwards user actions to
 * ChooseSubscriptionPresenter and renders what the presenter sends back. setPlans hands the list
 * to the adapter, updatePlans redraws after the selection changes, and toggleProgress shows or
 * hides the progress view. The Kasha travels in the arguments bundle under "kasha", which is the
 * key the presenter reads in onCreate.
 */
package com.vallenix.android.presentation.subscription.choose_subscription

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.choose_subscription.adapter.SubscriptionAdapter
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan
import kotlinx.android.synthetic.main.fragment_choose_subscritption.*

class ChooseSubscriptionFragment : BaseSubscriptionFragment<ChooseSubscriptionView, ChooseSubscriptionPresenter>(), ChooseSubscriptionView, View.OnClickListener, LoginListener {

    companion object {

        /**
         * The "kasha" key must match the key ChooseSubscriptionPresenter.onCreate reads, or the
         * presenter gets no plans.
         */
        fun newInstance(kasha: Kasha): ChooseSubscriptionFragment {
            return ChooseSubscriptionFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putParcelable("kasha", kasha)
                        }
                    }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_choose_subscritption

    // setPlans and updatePlans cast the RecyclerView's adapter, so they depend on initRv having
    // installed the SubscriptionAdapter first.
    override fun initViews() {
        initRv()
        setUpTermsTextView(activity)
        start.setOnClickListener(this)
        close.setOnClickListener(this)
    }

    private fun initRv() {
        rvPlan.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(activity, 2)
            // A tap goes to presenter.setSelected, which rewrites every plan's active flag and
            // calls back into updatePlans.
            adapter = SubscriptionAdapter {
                presenter.setSelected(it)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.start -> presenter.start()
            // Close does not dismiss the screen here. It hands control to the base presenter's
            // sendDataOrNextKasha.
            R.id.close -> presenter.sendDataOrNextKasha()
        }
    }

    private fun setUpTermsTextView(context: Context?) {
        // With a null context the terms text keeps its layout value and gets no links.
        context?.let {
            val accent = ContextCompat.getColor(it, R.color.colorAccentAce)

            terms.run {
                // Clickable spans only receive taps when the TextView has LinkMovementMethod.
                movementMethod = LinkMovementMethod.getInstance()
                // Each addSpan applies the accent colour and a URL span to the named phrase inside
                // the terms string, once for the terms, once for billing and once for privacy.
                text = getString(R.string.subscription_terms).toSpannable().addSpan(
                        arrayOf(
                                ForegroundColorSpan(accent),
                                UrlClickableSpan(getString(R.string.terms_url))
                        ),
                        getString(R.string.terms_of_service)
                )
                        .addSpan(
                                arrayOf(
                                        ForegroundColorSpan(accent),
                                        UrlClickableSpan(getString(R.string.billing_url))
                                ),
                                getString(R.string.billing_terms)
                        )
                        .addSpan(
                                arrayOf(
                                        ForegroundColorSpan(accent),
                                        UrlClickableSpan(getString(R.string.privacy_url))
                                ),
                                getString(R.string.privacy_ace)
                        )
            }
        }
    }

    private fun getAdapterPlan() = rvPlan.adapter as SubscriptionAdapter

    // A null list is ignored, so the adapter keeps whatever items it already had.
    override fun setPlans(plans: List<Plan>?) {
        plans?.let {
            getAdapterPlan().setItems(it)
        }
    }

    // A full refresh is used because a selection change can flip the active flag on any number of
    // rows.
    override fun updatePlans() {
        getAdapterPlan().notifyDataSetChanged()
    }

    override fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
