/*
 * Sign-up step for the name. Next clears focus and errors and validates the field against a length
 * rule and a nickname rule. A valid name is trimmed and handed to the presenter with no server
 * check. The router then moves on, or the presenter signs up when no step follows. Error snacks
 * are logged, shown and set on the field.
 */
package com.vallenix.android.presentation.login.funnel_original.name_screen

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.login.common.BaseHeaderLoginFragment
import com.vallenix.android.presentation.login.common.RegScreen
import com.vallenix.android.presentation.login.common.validation.QuickRuleNickname
import com.vallenix.android.presentation.login.common.validation.QuickRuleNicknameLength
import com.vallenix.android.presentation.utils.extension.clearErrors
import com.vallenix.android.presentation.utils.extension.clearFocus
import com.vallenix.android.presentation.utils.extension.setUpFocusListeners
import com.vallenix.android.presentation.utils.extension.snack
import kotlinx.android.synthetic.main.fragment_name_sign_up.*

/**
 * Sign-up step: the user's name.
 */
class NameScreenSignUpFragment : BaseHeaderLoginFragment<NameScreenSignUpView, NameScreenSignUpPresenter>(),
    NameScreenSignUpView {

    companion object {
        fun newInstance() = NameScreenSignUpFragment()
    }

    override fun layoutId(): Int = R.layout.fragment_name_sign_up

    override fun getRegScreenType(): RegScreen? = RegScreen.NAME

    override fun getAnalyticTag(): String = "name"

    override fun getSmallTitleId(): Int = R.string.login_name_screen_title

    override fun initViews() {
        super.initViews()
        setUpFocusListeners(name)
        next.setOnClickListener {
            // Sent before validation, so presses with an invalid name are counted too.
            analytics.sendEvent("signup_name_screen_pressed", mapOf("button" to "next"))
            clearFocus(name)
            clearErrors(name)
            validate()
        }
        analytics.sendEvent("signup_name_screen_shown")
    }

    override fun getValidationInputs(): Array<AppCompatEditText> {
        name.tag = "name"
        return arrayOf(name)
    }

    override fun initValidationRules() {
        validator?.put(name, QuickRuleNicknameLength(), QuickRuleNickname())
    }

    override fun onValidationSucceeded() {
        // addName runs before the router call, so the name is stored whether the flow moves on or
        // signs up here.
        presenter.addName(name.text.toString().trim())
        // Sign up right away when there is no further registration screen
        if (!router.nextRegScreen()) {
            presenter.signUp()
        }
    }

    // Only fills the field; nothing is validated until Next is pressed.
    override fun setName(name: String) {
        this.name.setText(name)
    }

    override fun showErrorSnack(errorUI: ErrorUI) {
        logScreenError(chooseErrorMessageFromErrorUI(errorUI))
        view?.snack(chooseErrorMessageFromErrorUI(errorUI))
        setValidationError(errorUI.error)
    }

    // Next and the spinner are never visible together.
    override fun toggleProgress(show: Boolean) {
        next.visibility = if (show) View.GONE else View.VISIBLE
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }
}
