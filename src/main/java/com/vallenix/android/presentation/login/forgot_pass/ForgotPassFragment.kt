/*
 * Drives the forgot-password screen. A tap on the forgotPass button clears focus and errors on the
 * email field, then runs validation against the email rule. Once validation passes, the email text
 * goes to ForgotPassPresenter.sendRecoveryPass. The presenter answers through ForgotPassView:
 * toggleProgress swaps the button for the progress indicator, success shows an alert whose
 * dismissal navigates back, and failure shows a snackbar and marks the validation error.
 */
package com.vallenix.android.presentation.login.forgot_pass

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.login.common.BaseHeaderLoginFragment
import com.vallenix.android.presentation.login.common.dialog.DialogAlert
import com.vallenix.android.presentation.login.common.validation.QuickRuleEmail
import com.vallenix.android.presentation.utils.extension.CommonUtils
import com.vallenix.android.presentation.utils.extension.clearErrors
import com.vallenix.android.presentation.utils.extension.clearFocus
import com.vallenix.android.presentation.utils.extension.setUpFocusListeners
import com.vallenix.android.presentation.utils.extension.ViewsUtils
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView
import kotlinx.android.synthetic.main.fragment_forgot_pass.*

class ForgotPassFragment : BaseHeaderLoginFragment<ForgotPassView, ForgotPassPresenter>(), ForgotPassView {

    override fun getSmallTitleId(): Int = R.string.login_forgot_pass

    companion object {
        fun newInstance(): ForgotPassFragment {
            return ForgotPassFragment()
        }
    }

    override fun initViews() {
        super.initViews()
        // view!! means initViews must run after the fragment's view exists; otherwise these
        // lookups throw.
        val scrollView = view!!.findViewById<ObservableScrollView>(R.id.scrollView)
        val tvForgotPass = view!!.findViewById<TextView>(R.id.tvForgotPass)
        val smallTitle = view!!.findViewById<TextView>(R.id.smallTitle)
        val containerInputs = view!!.findViewById<LinearLayout>(R.id.containerInputs)
        animateViewsOnScroll(scrollView, tvForgotPass, smallTitle, containerInputs)

        setUpFocusListeners(email)

        // Focus and old errors are cleared before validate() so that only the fresh validation
        // result is shown.
        view!!.findViewById<Button>(R.id.forgotPass).setOnClickListener {
            clearFocus(email)
            clearErrors(email)
            activity?.let { it1 -> CommonUtils.clearFocus(it1) }
            validate()
        }
    }

    override fun initValidationRules() {
        validator?.apply {
            put(email, QuickRuleEmail())
        }
    }

    override fun layoutId(): Int = R.layout.fragment_forgot_pass

    override fun getValidationInputs(): Array<AppCompatEditText> {
            // The field is tagged "email" on every call, before it is returned as the only input
            // to validate.
            email.tag = "email"
            return arrayOf<AppCompatEditText>(email)
        }

    override fun sendRecoveryPasswordSuccess() {
        DialogAlert
                .newInstance(R.string.login_email_sent)
                .apply { onDismiss = { router.back() } }
                .show(childFragmentManager, "dialog_alert")
    }

    override fun onValidationSucceeded() {
        super.onValidationSucceeded()
        activity?.let { CommonUtils.clearFocus(it) }
        // Validation has already passed at this point, so the raw field text is sent unchanged.
        presenter.sendRecoveryPass(email.text.toString())
    }

    override fun sendRecoveryPasswordError(error: ErrorUI) {
        // The snackbar appears only if the root FrameLayout is found, but setValidationError runs
        // either way.
        view?.findViewById<FrameLayout>(R.id.root)?.let { ViewsUtils.snack(it, chooseErrorMessageFromErrorUI(error)) }
        setValidationError(error.error)
    }

    override fun toggleProgress(show: Boolean) {
        // The button and the progress indicator exclude each other: one is GONE while the other is
        // visible.
        forgotPass.visibility = if (show) View.GONE else View.VISIBLE
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }
}
