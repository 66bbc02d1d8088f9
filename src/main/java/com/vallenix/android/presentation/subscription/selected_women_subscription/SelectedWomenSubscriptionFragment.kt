/*
 * Shows a subscription offer built from a Kasha and its first plan, with a blinking
 * call-to-action, links to the terms and a pager of users. The fragment only renders what it is
 * given. newInstance stores the Kasha in the arguments for the presenter, and initViews wires taps
 * to the presenter and asks it for users. The presenter then calls back through the view methods
 * to fill the texts, the pager, the error layout and the progress view. The BlinkDrawable
 * installed here is stopped in onDestroyView.
 */
package com.vallenix.android.presentation.subscription.selected_women_subscription

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.random_user.model.RandomUser
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.select_subscription.view.BlinkDrawable
import com.vallenix.android.presentation.subscription.selected_women_subscription.adapter.PersonPagerAdapter
import com.vallenix.android.presentation.subscription.selected_women_subscription.adapter.PersonPagerTransformer
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.gone
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.extension.visible
import com.vallenix.android.presentation.utils.span.UrlClickableSpan

import kotlinx.android.synthetic.main.fragment_selected_women_subscription.*

class SelectedWomenSubscriptionFragment :
    BaseSubscriptionFragment<SelectedWomenSubscriptionView, SelectedWomenSubscriptionPresenter>(), SelectedWomenSubscriptionView {

    companion object {

        fun newInstance(kasha: Kasha): SelectedWomenSubscriptionFragment {
            return SelectedWomenSubscriptionFragment()
                .apply {
                    arguments = Bundle().apply {
                        // The "kasha" key must match the key
                        // SelectedWomenSubscriptionPresenter.onCreate reads, or the presenter gets
                        // no Kasha and no plan.
                        putParcelable("kasha", kasha)
                    }
                }

        }
    }

    override fun layoutId(): Int = R.layout.fragment_selected_women_subscription

    override fun initViews() {
        // The hardware layer gives the view its own buffer, so the blink's SRC_ATOP mode blends
        // against the button background and not against whatever lies beneath the view.
        backgroundView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        backgroundView.background = BlinkDrawable(ContextCompat.getDrawable(backgroundView.context, R.drawable.gradient_full_button_radius),
            ContextCompat.getDrawable(backgroundView.context, R.drawable.img_blink))
        close.setOnClickListener {
            // Close does not dismiss the screen directly; the presenter decides what follows.
            presenter.sendDataOrNextKasha()
        }
        backgroundView.setOnClickListener {
            // Tapping the background starts the purchase of the presenter's plan; nothing happens
            // when it has none.
            presenter.start()
        }
        setUpTermsTextView(activity)
        presenter.getHotUsers()
    }

    private fun setUpTermsTextView(context: Context?) {
        // Without a context the terms text stays as laid out.
        context?.let {
            // LinkMovementMethod is what makes the clickable spans below respond to taps; the two
            // phrases are underlined and linked inside the full sentence.
            terms.movementMethod = LinkMovementMethod.getInstance()
            terms.text = String.format(getString(R.string.subscription_special_terms))
                .toSpannable()
                .addSpan(arrayOf(UnderlineSpan(), UrlClickableSpan(getString(R.string.terms_url), ContextCompat.getColor(it, R.color.colorWhite))),
                    getString(R.string.terms_of_service))
                .addSpan(arrayOf(UnderlineSpan(), UrlClickableSpan(getString(R.string.privacy_url), ContextCompat.getColor(it, R.color.colorWhite))),
                    getString(R.string.privacy_ace))
        }
    }

    override fun setKashaProperties(kasha: Kasha?) {
        // The Kasha argument is not read here; any stored value other than Gender.MALE gives the
        // women title.
        titleMain.text =
            if (progressPrefs.getUserLookingFor() == Gender.MALE) getText(R.string.selected_men_title) else getText(R.string.selected_women_title)
    }

    override fun setPlan(plan: Plan?) {
        plan?.let {
            subtitleMain.text = it.title
            title.text = it.subtitle
            // A null plan leaves all four views unchanged, and this only ever makes the
            // description visible.
            if (it.description != null)
                description.visible()
            description.text = it.description
        }
    }

    override fun setHotUsers(list: List<RandomUser>) {
        errorLayout?.gone()
        viewPager?.apply {
            adapter = PersonPagerAdapter(list)
            setPageTransformer(false, PersonPagerTransformer(this))
            // Fades the pager to full opacity once it has an adapter.
            animate()
                .alpha(1F)
                .start()
        }
    }

    override fun setHotUsersError(errorUI: ErrorUI) {
        errorLayout?.visible()
    }

    override fun toggleProgress(show: Boolean) {
        // Any error shown is hidden both when loading starts and when it ends, before the result
        // decides whether to show it again.
        errorLayout?.gone()
        progressView?.apply {
            if (show) visible() else gone()
        }
    }

    // The blink animator restarts itself, so it is stopped before the view is torn down.
    override fun onDestroyView() {
        (backgroundView?.background as? BlinkDrawable)?.destroy()
        super.onDestroyView()
        viewPager.clearAnimation()
    }
}
