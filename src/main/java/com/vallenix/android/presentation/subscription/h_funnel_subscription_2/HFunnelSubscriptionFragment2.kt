/*
 * Fills a subscription screen with up to three purchase plans, a header built from the user's
 * gender with a random result count, and a pager of random users whose avatar images are
 * prefetched first. The presenter calls setKashaProperties, setPlan and loadedRandomUsers to push
 * data into the views. Plan taps, the close button and the action button call back into the
 * presenter. initViews creates autoScrollVpHelper, which LoadedAnimateCallbackApplyLambda later
 * attaches to the pager, and onDestroyView detaches it.
 */
package com.vallenix.android.presentation.subscription.h_funnel_subscription_2

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.vallenix.android.R
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.random_user.model.RandomUser
import com.vallenix.android.presentation.common.view.AutoScrollVpHelper
import com.vallenix.android.presentation.common.view.ViewPagerCustomDuration
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.adapter.HFunnelPersonResultPagerAdapter
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.utils.extension.ImagePrefetcher
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan

import java.util.Random

import javax.inject.Inject

class HFunnelSubscriptionFragment2 : BaseSubscriptionFragment<HFunnelSubscriptionView2,
        HFunnelSubscriptionPresenter2>(), HFunnelSubscriptionView2 {

    @Inject
    lateinit var imagePrefetcher: ImagePrefetcher

    /**
     * Internal so LoadedAnimateCallbackApplyLambda can attach it to the pager. It stays null until
     * initViews runs, and that lambda's null-safe call then skips auto-scrolling.
     */
    internal var autoScrollVpHelper: AutoScrollVpHelper? = null

    /**
     * Resolved on first use, so the fragment's view must already exist. The order left, middle,
     * right matches plan indices 0, 1 and 2.
     */
    private val planViews by lazy {
        arrayListOf<View>(
                requireView().findViewById(R.id.leftPlan),
                requireView().findViewById(R.id.middlePlan),
                requireView().findViewById(R.id.rightPlan)
        )
    }

    override fun layoutId(): Int {
        return R.layout.fragment_h_funnel_subscription_2
    }

    override fun initViews() {
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            presenter.sendDataOrNextKasha()
        }
        autoScrollVpHelper = AutoScrollVpHelper(interval = 1000L)
        requireView().findViewById<ViewPagerCustomDuration>(R.id.viewPager).shouldWrap = false
        setUpTermsTextView(context)
    }

    /**
     * take(3) keeps the index inside the three slots in planViews. A null list leaves every slot
     * untouched. With only two plans, the right slot keeps its layout visibility.
     */
    override fun setPlan(plans: List<Plan>?) {
        plans?.take(3)?.forEachIndexed { index, plan ->
            // The middle plan uses the larger, highlighted layout
            if (index == 1) {
                setPlanToBigView(plan, planViews[index])
            } else {
                setPlanToView(plan, planViews[index])
            }
        }
    }

    /**
     * Gender is read from the localData bundle under GENDER. A missing or non-Gender value falls
     * back to FEMALE. Null kasha or localData leaves the header unset.
     */
    override fun setKashaProperties(kasha: Kasha?) {
        kasha
                ?.localData
                ?.let {
                    loaded(it.getSerializable(GENDER) as? Gender ?: Gender.FEMALE)
                }
    }

    override fun loadedRandomUsers(list: List<RandomUser>?) {
        list?.let {
            loadedAnimate(list)
        }
    }

    override fun toggleProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progressView).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops auto-scrolling and releases the pager adapter, but only when it is an
        // HFunnelPersonResultPagerAdapter.
        autoScrollVpHelper?.detach()
        (requireView().findViewById<ViewPagerCustomDuration>(R.id.viewPager)?.adapter as?
                HFunnelPersonResultPagerAdapter)?.destroy()
    }

    private fun setPlanToView(plan: Plan, view: View) {

        // Turns literal backslash-n sequences into real line breaks, so the span logic below can
        // find them.
        val title = plan.subtitle?.replace("\\n", "\n")
        // Everything from the first line break onward is drawn at half size. For example, "1
        // month\n$9.99" shrinks "\n$9.99". A title with no break is shown plain.
        try {
            view.findViewById<TextView>(R.id.title).text = if (title?.contains("\n") == false) title else title?.toSpannable()
                    ?.addSpan(arrayOf(RelativeSizeSpan(0.5f)), title.substring(title.indexOf("\n")))
        } catch (ex: IndexOutOfBoundsException) {
            // ignored
        }

        // Small slots show description and offer as given, with no visibility handling.
        view.findViewById<TextView>(R.id.subtitle).text = plan.description
        view.findViewById<TextView>(R.id.offer).text = plan.offer
        view.setOnClickListener { presenter.startPurchaseFlow(plan) }
        view.visibility = View.VISIBLE
    }

    /**
     * Splits the title the same way as setPlanToView, but writes into the big slot's own views.
     */
    private fun setPlanToBigView(plan: Plan, view: View) {
        val title = plan.subtitle?.replace("\\n", "\n")
        try {
            view.findViewById<TextView>(R.id.titleBig).text = if (title?.contains("\n") == false) title else title?.toSpannable()
                    ?.addSpan(arrayOf(RelativeSizeSpan(0.5f)), title.substring(title.indexOf("\n")))
        } catch (ex: IndexOutOfBoundsException) {
            // ignored
        }

        // The subtitle is shown only for a non-empty description. Both null and "" hide it.
        plan.description?.let {
            if (it.isNotEmpty()) {
                view.findViewById<TextView>(R.id.subtitleBig).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.subtitleBig).text = it
            } else {
                view.findViewById<TextView>(R.id.subtitleBig).visibility = View.GONE
            }
        } ?: run {
            view.findViewById<TextView>(R.id.subtitleBig).visibility = View.GONE
        }
        // The big slot puts plan.title in titleOffer and always clears offerBig, so plan.offer is
        // never shown here.
        view.findViewById<TextView>(R.id.titleOffer).text = plan.title
        view.findViewById<TextView>(R.id.offerBig).text = ""
        view.setOnClickListener { presenter.startPurchaseFlow(plan) }
        view.visibility = View.VISIBLE
    }


    /**
     * Only MALE selects the boys string. Every other value, including FEMALE, selects the girls
     * string.
     */
    private fun loaded(gender: Gender) {
        val genderText = getString(if (gender == Gender.MALE) R.string.onboarding_h_funnel_boys else
            R.string.onboarding_h_funnel_girls)
        setUpView(genderText)
    }

    private fun setUpView(genderText: String) {
        requireView().findViewById<TextView>(R.id.countTitle).text = getString(R.string.onboarding_h_funnel_search_result_count_title,
                genderText)
        // Displayed count is a random number between 500 and 999
        requireView().findViewById<TextView>(R.id.count).text = (Random().nextInt(500) + 500).toString()
        // The count is drawn again each time this runs, so it can change if the gender arrives
        // twice.
        requireView().findViewById<TextView>(R.id.gender).text = genderText
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.onboarding_h_funnel_search_result_title,
                genderText)
        // The action button only gets a listener once the gender has been loaded through
        // setKashaProperties.
        requireView().findViewById<Button>(R.id.action).setOnClickListener { presenter.startMedium() }
    }

    private fun loadedAnimate(list: List<RandomUser>) {
        // Keeps the order of the users. A user without an avatar or urlB contributes a null entry.
        val listOfImagesToPreload = list.mapTo(ArrayList(list.size)) { it.avatar?.urlB }
        imagePrefetcher.prefetch(listOfImagesToPreload, LoadedAnimateCallback(
                this, list))
    }

    /**
     * LinkMovementMethod lets the TextView deliver taps to the clickable spans. Each of the three
     * label strings is underlined and linked to its URL string. A null context leaves the terms
     * text unset.
     */
    private fun setUpTermsTextView(context: Context?) {
        context?.let {
            requireView().findViewById<TextView>(R.id.terms).movementMethod = LinkMovementMethod.getInstance()
            requireView().findViewById<TextView>(R.id.terms).text =
                    String.format(getString(R.string.subscription_terms_2)).toSpannable()
                            .addSpan(arrayOf(UnderlineSpan(), UrlClickableSpan(getString(R.string.terms_url))), getString(R.string.terms_of_service))
                            .addSpan(arrayOf(UnderlineSpan(), UrlClickableSpan(getString(R.string.billing_url))), getString(R.string.billing_terms))
                            .addSpan(arrayOf(UnderlineSpan(), UrlClickableSpan(getString(R.string.privacy_url))), getString(R.string.privacy_ace))
        }
    }

    companion object {

        /**
         * Bundle key read from kasha.localData in setKashaProperties.
         */
        const val GENDER = "gender"

        /**
         * Stores the kasha as a Parcelable argument under the key "kasha".
         */
        fun newInstance(kasha: Kasha): HFunnelSubscriptionFragment2 {
            val f = HFunnelSubscriptionFragment2()
            val args = Bundle()
            args.putParcelable("kasha", kasha)
            f.arguments = args
            return f
        }
    }
}
