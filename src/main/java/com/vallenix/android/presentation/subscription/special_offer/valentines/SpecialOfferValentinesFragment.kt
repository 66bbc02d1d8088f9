/*
 * Shows the Valentine's special subscription offer and passes user actions to a
 * SpecialOfferPresenter. initViews wires the close and start buttons, builds the linked terms text
 * and paints two headline text views with a gradient. The presenter then fills the screen through
 * setPlan and setKashaProperties. Tapping close logs an event and opens a SpecialDialog, whose yes
 * and no answers come back here as OnSelectListener callbacks and either start the purchase or let
 * the presenter move on. The Kasha given to newInstance travels in the arguments bundle.
 */
package com.vallenix.android.presentation.subscription.special_offer.valentines

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.subscription.special_offer.SpecialDialog
import com.vallenix.android.presentation.subscription.special_offer.SpecialOfferPresenter
import com.vallenix.android.presentation.subscription.special_offer.SpecialOfferView
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.glideRes
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.vallenix.android.presentation.utils.span.UrlClickableSpan

class SpecialOfferValentinesFragment : BaseSubscriptionFragment<SpecialOfferView, SpecialOfferPresenter>(),
                                           SpecialOfferView, View.OnClickListener, LoginListener,
                                           SpecialDialog.OnSelectListener {

    override fun layoutId() = R.layout.fragment_special_offer_valentines

    /**
     * The activity is passed as the context, so if it is null the terms text and both gradients
     * are left unset.
     */
    override fun initViews() {
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.start).setOnClickListener(this)
        setUpTermsTextView(activity)
        setUpGradientTextView(requireView().findViewById<TextView>(R.id.gradientTV), activity)
        setUpGradientTextView(requireView().findViewById<TextView>(R.id.gradientTV2), activity)
    }

    /**
     * A null plan leaves the button and description as the layout defines them. Otherwise the
     * start button shows the plan's subtitle as its label.
     */
    override fun setPlan(plan: Plan?) {
        plan?.apply {
            requireView().findViewById<Button>(R.id.start).text = subtitle
            requireView().findViewById<TextView>(R.id.description).text = description
        }
    }

    override fun setKashaProperties(kasha: Kasha?) {
        kasha?.apply {
            requireView().findViewById<ImageView>(R.id.background).glideRes(R.drawable.valent_day_bg)
            // The close button is hidden when the offer is not skippable, so the dialog route
            // behind it cannot be reached.
            requireView().findViewById<ImageView>(R.id.close)
                    .visibility = if (!isSkippable()) View.GONE else View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.start -> presenter.start()
            // Close does not dismiss the screen directly; it opens the dialog and waits for the
            // yes or no callback.
            R.id.close -> {
                analytics.sendEvent("subscription_alert_shown")
                SpecialDialog.newInstance().show(childFragmentManager, "specialOfferDialog")
            }
        }
    }

    private fun setUpTermsTextView(context: Context?) {
        if (context != null) {
            // LinkMovementMethod is what lets the clickable spans receive taps; without it the
            // links are drawn but do nothing.
            requireView().findViewById<TextView>(R.id.terms).movementMethod = LinkMovementMethod.getInstance()
            // Each addSpan call gets an underline plus a URL span together with the label text for
            // that link: one for the terms URL and one for the privacy URL.
            requireView().findViewById<TextView>(R.id.terms).text =
                getString(R.string.subscription_special_terms).toSpannable().addSpan(arrayOf<CharacterStyle>(UnderlineSpan(), UrlClickableSpan(getString(R.string.terms_url))), getString(R.string.terms_of_service))
                    .addSpan(arrayOf<CharacterStyle>(UnderlineSpan(), UrlClickableSpan(getString(R.string.privacy_url))), getString(R.string.privacy_ace))
        }
    }

    private fun setUpGradientTextView(textView: TextView, context: Context?) {
        if (context != null) {
            // The width is zero until the view is laid out, so the shader is built in the first
            // global layout pass.
            textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first so the shader is built only once. For
                    // example, a 300 px wide view gets a gradient from x 0 to 300, and CLAMP holds
                    // the end colours beyond that range.
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Horizontal gradient across the laid-out text width
                    textView.paint.shader = LinearGradient(0f, 0f, textView.width.toFloat(), 0f,
                            ContextCompat.getColor(context, R.color.valentines_gradient_start),
                            ContextCompat.getColor(context, R.color.valentines_gradient_end),
                            Shader.TileMode.CLAMP)
                    // Setting the paint shader alone does not redraw the view.
                    textView.invalidate()
                }
            })
        }
    }

    override fun toggleProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progressView).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Each dialog answer is logged with the pressed button's text before acting. Yes starts the
     * same purchase as the start button.
     */
    override fun yes(text: String) {
        analytics.sendEvent("subscription_alert_button_pressed", mapOf("button" to text))
        presenter.start()
    }

    /**
     * No hands control back to the presenter instead of closing the screen.
     */
    override fun no(text: String) {
        analytics.sendEvent("subscription_alert_button_pressed", mapOf("button" to text))
        presenter.sendDataOrNextKasha()
    }

    companion object {
        /**
         * Stored under "kasha", the same key the presenters shown here read back in onCreate.
         */
        fun newInstance(kasha: Kasha) = SpecialOfferValentinesFragment().apply {
            arguments = Bundle().apply {
                putParcelable("kasha", kasha)
            }
        }

    }

}
