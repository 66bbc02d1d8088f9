/*
 * Shows a paged feature carousel with a plan chooser and a separate bundle card, and sends
 * whichever plan the user taps to the presenter's purchase flow. The presenter fills the screen
 * through setKasha, which builds the pager and hides the back button for non-skippable Kasha, and
 * through setPlans, which splits the plans between the chooser and the bundle card. initViews
 * wires the chooser callback, the back button and the terms text. Both purchase paths go through
 * startPurchase. onDestroyView destroys the bundle card's BlinkDrawable before the view is torn
 * down.
 */
package com.vallenix.android.presentation.subscription.boost_and_susbscription

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.select_subscription.view.BlinkDrawable
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.TinderSubsPagerAdapter
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.TinderSubsTransformer
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.BaseVPItem.Type
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.VPItem
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.featureVPItems
import com.vallenix.android.presentation.subscription.util.chooseBadge
import com.vallenix.android.presentation.utils.LimitLikeLocalTimer
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_boost_subscription.*

class BoostSubscriptionFragment : BaseSubscriptionFragment<BoostSubscriptionView, BoostSubscriptionPresenter>(), BoostSubscriptionView {

    // Handed to TinderSubsPagerAdapter in setKasha, so it must be injected before the presenter
    // calls setKasha.
    @Inject
    lateinit var localTimer: LimitLikeLocalTimer

    companion object {
        /**
         * The Kasha is stored under "kasha", the key BoostSubscriptionPresenter.onCreate reads it
         * back from, so the two keys must match.
         */
        fun newInstance(kasha: Kasha): BoostSubscriptionFragment {
            val fragment = BoostSubscriptionFragment()
            val args = Bundle()
            args.putParcelable("kasha", kasha)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId() = R.layout.fragment_boost_subscription

    override fun initViews() {
        // Picking a plan in the chooser takes the same purchase route as tapping the bundle card.
        chooserView.select = { plan -> startPurchase(plan) }
        back.setOnClickListener { presenter.sendDataOrNextKasha() }
        setUpTermsTextView(activity)
    }

    // The first three plans go to the chooser, the fourth one is shown as the bundle offer.
    override fun setPlans(plans: List<Plan>?) {
        plans?.take(3)
            ?.let { chooserView.setPlans(it) }
        // With fewer than four plans, getOrNull returns null and the bundle card is left as laid
        // out; for example, two plans both go to the chooser. A null list changes neither the
        // chooser nor the card.
        plans?.getOrNull(3)?.let { setPlan(it) }
    }

    override fun setKasha(kasha: Kasha?) {
        // The start page type falls back to Type.MESSAGES when localData is null or has no
        // "feature_type" entry; the pager then opens on the first item whose type matches, and
        // indexOfFirst gives -1 if none does.
        kasha?.let { kashaNN ->
            val type = kashaNN.localData?.getSerializable("feature_type") ?: Type.MESSAGES
            val items = getVPItems()
            viewPager.adapter = TinderSubsPagerAdapter(items, localTimer)
            val index = items.indexOfFirst { it.type == type }
            viewPager.setCurrentItem(index, false)
            viewPager.setPageTransformer(false, TinderSubsTransformer(viewPager))
            // Setting the limit to the item count keeps every page created, so no page is rebuilt
            // while swiping.
            viewPager.offscreenPageLimit = items.size
            indicatorVp.setViewPager(viewPager)
            // The back button shows only when the Kasha is skippable.
            back.visibility = if (!kashaNN.isSkippable()) View.GONE else View.VISIBLE
        }
    }

    private fun getVPItems(): List<VPItem> = requireContext().featureVPItems()

    private fun setUpTermsTextView(context: Context?) {
        // With a null context (activity not attached) the terms text is left untouched.
        context?.let {
            // Without LinkMovementMethod the UrlClickableSpans would be drawn but would not react
            // to taps.
            terms.movementMethod = LinkMovementMethod.getInstance()
            // Each addSpan underlines a phrase and makes it open a URL: the terms_of_service text
            // gets terms_url and the privacy_ace text gets privacy_url.
            terms.text = String.format(
                getString(R.string.subscription_special_terms)
            ).toSpannable().addSpan(
                arrayOf<CharacterStyle>(UnderlineSpan(), UrlClickableSpan(getString(R.string.terms_url))),
                getString(R.string.terms_of_service)
            ).addSpan(
                arrayOf<CharacterStyle>(UnderlineSpan(), UrlClickableSpan(getString(R.string.privacy_url))),
                getString(R.string.privacy_ace)
            )
        }
    }

    private fun setPlan(plan: Plan) {
        bundleLayout.findViewById<ImageView>(R.id.badge).setImageResource(plan.chooseBadge())
        bundleLayout.findViewById<TextView>(R.id.title).text = plan.title
        plan.description.let {
            if (!it.isNullOrEmpty()) {
                // Turns a literal backslash-n pair from the plan text into a real line break, so
                // "Save\\nmore" shows on two lines; a null or empty description hides the view.
                bundleLayout.findViewById<TextView>(R.id.description).text = it.replace("\\n", "\n")
                bundleLayout.findViewById<TextView>(R.id.description).visibility = View.VISIBLE
            } else bundleLayout.findViewById<TextView>(R.id.description).visibility = View.GONE
        }
        bundleLayout.findViewById<TextView>(R.id.price).text = plan.subtitle
        bundleLayout.findViewById<FrameLayout>(R.id.backgroundView).setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The background combines the gradient button drawable with img_blink and is drawn on the
        // hardware layer set just above.
        bundleLayout.findViewById<FrameLayout>(R.id.backgroundView).background = BlinkDrawable(
            ContextCompat.getDrawable(bundleLayout.context, R.drawable.gradient_full_button_radius),
            ContextCompat.getDrawable(bundleLayout.context, R.drawable.img_blink)
        )
        // Tapping the card buys this fourth plan.
        bundleLayout.findViewById<FrameLayout>(R.id.backgroundView).setOnClickListener { startPurchase(plan) }
    }

    // The BlinkDrawable is found by id and destroyed before super tears down the view; if the
    // background is not a BlinkDrawable, the as? cast gives null and nothing happens.
    override fun onDestroyView() {
        (view?.findViewById<View>(R.id.backgroundView)?.background as? BlinkDrawable)?.destroy()
        super.onDestroyView()
    }

    override fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    // The single route from both the chooser and the bundle card to the presenter.
    private fun startPurchase(plan: Plan) {
        presenter.start(plan)
    }
}
