/*
 * Shows the plans of a Kasha in a list, lets the user pick one and starts a purchase for it, with
 * a close button controlled by the Kasha. The presenter pushes data in through setKasha and
 * setPlans, and setPlans preselects the last plan. A tap on a list item goes to
 * presenter.setSelected, which flags only that plan and calls back updatePlans to redraw the list.
 * The start button asks the presenter for the active plan and passes it to presenter.start. Every
 * view lookup uses view!!, so these methods need the fragment's view to exist.
 */
package com.vallenix.android.presentation.subscription.find_partner_tick

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.find_partner_tick.adapter.FindPartnerTickSubscriptionAdapter
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan

class FindPartnerTickSubscriptionFragment : BaseSubscriptionFragment<FindPartnerTickSubscriptionView, FindPartnerTickSubscriptionPresenter>(),
        FindPartnerTickSubscriptionView,
        View.OnClickListener,
        LoginListener {

    companion object {
        /**
         * Bundle key for the Type. The "kasha" key beside it is the same string the presenter's
         * onCreate reads.
         */
        const val TYPE = "type"
        fun newInstance(type: Type, kasha: Kasha): FindPartnerTickSubscriptionFragment = FindPartnerTickSubscriptionFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("kasha", kasha)
                        putSerializable(TYPE, type)
                    }
                }
    }

    enum class Type {
        FIRST,
        SECOND
    }

    override fun layoutId(): Int = R.layout.fragment_find_partner_tick_subscription

    /**
     * Arguments are read on first use. Without the Type placed by newInstance, the cast throws.
     */
    private val currentType by lazy { arguments?.get(TYPE) as Type }

    override fun initViews() {
        initRv()
        val container: LinearLayout = view!!.findViewById(R.id.dividerContainer)
        container.visibility = if (currentType == Type.SECOND) View.VISIBLE else View.GONE
        view!!.findViewById<Button>(R.id.start).setOnClickListener(this)
    }

    private fun initRv() {
        view!!.findViewById<RecyclerView>(R.id.rvSubscriptions).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
            // The adapter receives the screen type, and its second callback argument is ignored
            // here.
            adapter = FindPartnerTickSubscriptionAdapter(currentType, { plan, _ ->
                presenter.setSelected(plan)
                // The description changes at once, while the list itself redraws only through the
                // presenter's updatePlans callback.
                view!!.findViewById<TextView>(R.id.description).text = plan.offer
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> presenter.sendDataOrNextKasha()
            // When no plan is active, getSelected returns null and the tap does nothing.
            R.id.start -> {
                (presenter.getSelected())
                    ?.also { presenter.start(it) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view!!.findViewById<ImageView>(R.id.close).animate().cancel()
    }

    private fun setUpTermsTextView(context: Context?) {
        context?.also {
            val termsTextView: TextView = view!!.findViewById(R.id.terms)
            // LinkMovementMethod is what lets the UrlClickableSpan parts receive taps.
            termsTextView.movementMethod = LinkMovementMethod.getInstance()
            // Each addSpan finds one phrase by its string resource, underlines it and attaches a
            // UrlClickableSpan carrying the matching URL.
            view!!.findViewById<TextView>(R.id.terms)
            .text = String.format(getString(R.string.subscription_terms_2)).toSpannable()
                    .addSpan(arrayOf<CharacterStyle>(UnderlineSpan(), UrlClickableSpan(getString(R.string.terms_url))), getString(R.string.terms_of_service))
                    .addSpan(arrayOf<CharacterStyle>(UnderlineSpan(), UrlClickableSpan(getString(R.string.billing_url))), getString(R.string.billing_terms))
                    .addSpan(arrayOf<CharacterStyle>(UnderlineSpan(), UrlClickableSpan(getString(R.string.privacy_url))), getString(R.string.privacy_ace))
        }
    }

    /**
     * Looked up on every access rather than stored. The cast assumes initRv already installed this
     * adapter type.
     */
    private val adapter: FindPartnerTickSubscriptionAdapter
        get() = view!!.findViewById<RecyclerView>(R.id.rvSubscriptions).adapter as FindPartnerTickSubscriptionAdapter

    override fun toggleProgress(show: Boolean) {
        view!!.findViewById<FrameLayout>(R.id.progressView).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setPlans(list: List<Plan>?) {
        list?.also {
            // The last plan is preselected: with plans A, B and C, C becomes active and its
            // description labels the start button. An empty list selects nothing, but the terms
            // are still set up and the adapter still gets the list.
            it.lastOrNull()
                ?.also {
                    it.active = true
                    view!!.findViewById<Button>(R.id.start).text = it.description
                    view!!.findViewById<TextView>(R.id.description).text = it.offer
                }
            setUpTermsTextView(activity)
            adapter.setItems(list)
        }
    }

    override fun updatePlans() = adapter.notifyDataSetChanged()

    override fun setKasha(kasha: Kasha?) {
        kasha?.also {
            router.setCanClose(false)
            view!!.findViewById<ImageView>(R.id.close).visibility = if (kasha.isSkippable()) View.VISIBLE else View.GONE
            // The click listener is attached only in the end action, so taps on close do nothing
            // until the fade finishes.
            view!!.findViewById<ImageView>(R.id.close)
                .animate()
                    .setStartDelay(if (kasha.closeDelay()) 3000L else 0L)
                    .alpha(if (kasha.closeOp()) 0.3f else 1f)
                    .withEndAction { view!!.findViewById<ImageView>(R.id.close).setOnClickListener(this) }
                    .start()
        }
    }
}
