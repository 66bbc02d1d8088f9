/*
 * Screen where the user picks one subscription plan from a list and starts buying it. newInstance
 * stores the Kasha in the arguments under "kasha", which ChoosePlanPresenter.onCreate reads to
 * build the plan list. Taps on list rows go to presenter.setSelected, which marks the chosen plan
 * active and calls updatePlans. The start button asks the presenter to buy the active plan, and
 * the close button calls presenter.sendDataOrNextKasha. initViews must install the PlanAdapter
 * before the presenter calls setPlans or updatePlans, because both look up that adapter on the
 * RecyclerView.
 */
package com.vallenix.android.presentation.subscription.choose_plan

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.choose_plan.adapter.PlanAdapter
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan

class ChoosePlanFragment : BaseSubscriptionFragment<ChoosePlanView, ChoosePlanPresenter>(),
        ChoosePlanView, View.OnClickListener, LoginListener {

    companion object {
        fun newInstance(kasha: Kasha): ChoosePlanFragment {
            val fragment = ChoosePlanFragment()
            fragment.arguments = Bundle().apply {
                // This key must match the one ChoosePlanPresenter.onCreate reads.
                putParcelable("kasha", kasha)
            }
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_choose_plan

    override fun initViews() {
        initRv()
        setUpTermsTextView(activity)
        view?.findViewById<TextView>(R.id.start)?.setOnClickListener(this)
        view?.findViewById<ImageView>(R.id.close)?.setOnClickListener(this)
    }

    private fun initRv() {
        view?.findViewById<RecyclerView>(R.id.rvPlan)?.apply {
            // Turns off the list's own nested scrolling so that it does not take scroll gestures
            // from an enclosing scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
            // Row taps go to the presenter, which owns the active flags; the adapter only draws
            // them.
            adapter = PlanAdapter { plan ->
                presenter.setSelected(plan)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.start -> {
                // Buys the plan that is currently marked active, if any.
                presenter.start()
            }
            R.id.close -> {
                presenter.sendDataOrNextKasha()
            }
        }
    }

    private fun setUpTermsTextView(context: Context?) {
        // With no context the terms text is left exactly as the layout defines it.
        if (context != null) {
            val primaryColor = ContextCompat.getColor(context, R.color.colorAccentAce)

            // LinkMovementMethod lets the clickable spans inside this text receive taps.
            view?.findViewById<TextView>(R.id.terms)?.movementMethod = LinkMovementMethod.getInstance()
            // Each addSpan call adds the accent colour and a URL click span for one named section
            // of the terms text: terms of service, billing terms and privacy.
            view?.findViewById<TextView>(R.id.terms)?.text = getString(R.string.subscription_terms).toSpannable()
                    .addSpan(arrayOf(
                            ForegroundColorSpan(primaryColor),
                            UrlClickableSpan(getString(R.string.terms_url))),
                            getString(R.string.terms_of_service))
                    .addSpan(arrayOf(
                            ForegroundColorSpan(primaryColor), UrlClickableSpan(getString(R.string.billing_url))),
                            getString(R.string.billing_terms))
                    .addSpan(arrayOf(
                            ForegroundColorSpan(primaryColor), UrlClickableSpan(getString(R.string.privacy_url))),
                            getString(R.string.privacy_ace))
        }
    }

    /**
     * The unchecked cast throws if the view or its adapter is missing, so callers depend on initRv
     * having run.
     */
    private fun getAdapterPlan(): PlanAdapter =
            view?.findViewById<RecyclerView>(R.id.rvPlan)?.adapter as PlanAdapter

    override fun setPlans(list: List<Plan>?) {
        // A null list leaves the adapter's items as they are.
        list?.let { getAdapterPlan().setItems(list) }
    }

    override fun updatePlans() {
        // Rebinds every row, because setSelected may have changed the active flag on every plan.
        getAdapterPlan().notifyDataSetChanged()
    }

    override fun toggleProgress(show: Boolean) {
        // GONE hides the overlay and takes it out of the layout entirely.
        view?.findViewById<FrameLayout>(R.id.progressView)?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
