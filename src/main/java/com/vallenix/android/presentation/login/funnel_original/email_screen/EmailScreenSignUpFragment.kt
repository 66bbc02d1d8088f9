/*
 * Sign-up step for the e-mail address. Next clears focus and old errors and runs the field
 * validator. A passing address goes to the presenter for a server check, whose outcome comes back
 * through emailCheckSuccess or emailCheckError. On success the router moves to the next
 * registration screen, or the presenter signs up when this is the last one. While a request runs,
 * the Next button is swapped for a spinner.
 */
package com.vallenix.android.presentation.login.funnel_original.email_screen

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.login.common.BaseHeaderLoginFragment
import com.vallenix.android.presentation.login.common.RegScreen
import com.vallenix.android.presentation.login.common.validation.QuickRuleEmail
import com.vallenix.android.presentation.utils.extension.clearErrors
import com.vallenix.android.presentation.utils.extension.clearFocus
import com.vallenix.android.presentation.utils.extension.setUpFocusListeners
import com.vallenix.android.presentation.utils.extension.snack
import kotlinx.android.synthetic.main.fragment_email_sign_up.*

/**
 * Sign-up step: the e-mail, which the server checks before the funnel goes on.
 */
class EmailScreenSignUpFragment : BaseHeaderLoginFragment<EmailScreenSignUpView, EmailScreenSignUpPresenter>(),
    EmailScreenSignUpView {

    companion object {
        fun newInstance() = EmailScreenSignUpFragment()
    }

    override fun layoutId(): Int = R.layout.fragment_email_sign_up

    override fun getRegScreenType(): RegScreen? = RegScreen.EMAIL

    override fun getAnalyticTag(): String = "email"

    override fun getSmallTitleId(): Int = R.string.login_email_screen_title

    override fun initViews() {
        super.initViews()
        setUpFocusListeners(email)
        next.setOnClickListener {
            // The press event is sent before validation, so it is counted even for an invalid
            // address.
            analytics.sendEvent("signup_email_screen_pressed", mapOf("button" to "next"))
            clearFocus(email)
            clearErrors(email)
            validate()
        }
        analytics.sendEvent("signup_email_screen_shown")
    }

    override fun getValidationInputs(): Array<AppCompatEditText> {
        email.tag = "email"
        return arrayOf(email)
    }

    override fun initValidationRules() {
        validator?.put(email, QuickRuleEmail())
    }

    override fun onValidationSucceeded() {
        // Trimmed, so leading and trailing spaces never reach the server check.
        presenter.addEmail(email.text.toString().trim())
    }

    override fun setEmail(email: String) {
        this.email.setText(email)
    }

    override fun emailCheckSuccess() {
        // Sign up right away when there is no further registration screen
        if (!router.nextRegScreen()) {
            presenter.signUp()
        }
    }

    // Unlike showErrorSnack, a failed check is not passed to logScreenError. Both show the message
    // and mark the field with the error.
    override fun emailCheckError(errorUI: ErrorUI) {
        view?.snack(chooseErrorMessageFromErrorUI(errorUI))
        setValidationError(errorUI.error)
    }

    override fun showErrorSnack(errorUI: ErrorUI) {
        logScreenError(chooseErrorMessageFromErrorUI(errorUI))
        view?.snack(chooseErrorMessageFromErrorUI(errorUI))
        setValidationError(errorUI.error)
    }

    // Hides Next while a request runs, so a gone button cannot start a second one.
    override fun toggleProgress(show: Boolean) {
        next.visibility = if (show) View.GONE else View.VISIBLE
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }
}
