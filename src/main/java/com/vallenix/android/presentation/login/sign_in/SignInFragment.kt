/*
 * Runs the sign-in screen. Tapping sign-in clears focus and old errors, then runs the validator.
 * When validation passes, the email and password go to the presenter, which calls back
 * signInSuccess or signInError. Between onViewCreated and onDestroyView, the fragment is also the
 * shared CommunicationListener's loginListener, so success() and error() can reach it from
 * elsewhere in the login flow.
 */
package com.vallenix.android.presentation.login.sign_in

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.presentation.login.common.BaseHeaderLoginFragment
import com.vallenix.android.presentation.login.common.validation.QuickRuleEmail
import com.vallenix.android.presentation.login.common.validation.QuickRulePassword
import com.vallenix.android.presentation.utils.communication.CommunicationListener
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.clearErrors
import com.vallenix.android.presentation.utils.extension.clearFocus
import com.vallenix.android.presentation.utils.extension.setUpFocusListeners
import com.vallenix.android.presentation.utils.extension.snack
import com.vallenix.android.presentation.utils.funnels.FunnelType
import com.vallenix.android.presentation.utils.funnels.FunnelsManager
import kotlinx.android.synthetic.main.fragment_sign_in_ace.*

import javax.inject.Inject

class SignInFragment : BaseHeaderLoginFragment<SignInView, SignInPresenter>(), SignInView, View.OnClickListener,
        LoginListener {
    companion object {
        fun newInstance() = SignInFragment()
    }

    @Inject
    lateinit var communicationListener: CommunicationListener

    @Inject
    lateinit var funnelsManager: FunnelsManager

    override fun initViews() {
        super.initViews()
        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        signIn.setOnClickListener(this)
        forgotPass.setOnClickListener(this)
        setUpFocusListeners(arrayOf(email, password))
        animateViewsOnScroll(scrollView, tvSignIn, smallTitle, containerInputs)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.signIn -> {
                // Each button press sends the same event name, and the "button" value tells
                // signin, forgot and back apart.
                analytics.sendEvent("signin_screen_button_pressed", mapOf("button" to "signin"))
                signIn()
            }
            R.id.forgotPass -> {
                analytics.sendEvent("signin_screen_button_pressed", mapOf("button" to "forgot"))
                router.showForgotPassFragment()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is paired with the reset to null in onDestroyView, so loginListener callbacks reach
        // this fragment only while its view exists.
        communicationListener.loginListener = this
    }

    private fun signIn() {
        clearFocus(arrayOf(email, password))
        clearErrors(arrayOf(email, password))
        activity?.let { clearFocus(it) }
        // With a null validator, nothing happens: no validation runs and no sign-in request is
        // sent. The result arrives later through onValidationSucceeded.
        validator?.validate()
    }

    override fun getValidationInputs(): Array<AppCompatEditText> {
        email.tag = "email"
        password.tag = "pwd"
        return arrayOf(email, password)
    }

    override fun initValidationRules() {
        validator?.put(email, QuickRuleEmail())
        validator?.put(password, QuickRulePassword())
    }

    override fun getSmallTitleId(): Int {
        return R.string.login_sign_in
    }

    override fun layoutId(): Int {
        return R.layout.fragment_sign_in_ace
    }

    override fun onDestroyView() {
        super.onDestroyView()
        communicationListener.loginListener = null
    }

    override fun toggleProgress(show: Boolean) {
        // The button and the spinner are never shown together: show=true hides the button and
        // shows progress, and false does the reverse.
        signIn.visibility = if (show) View.GONE else View.VISIBLE
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onValidationSucceeded() {
        super.onValidationSucceeded()
        activity?.let { clearFocus(it) }
        // The fields are read at this moment, after validation has passed, so the presenter gets
        // the text that was just checked.
        presenter.signIn(email.text.toString(), password.text.toString())
    }

    override fun signInSuccess(auth: Auth) {
        // A filled profile hands the Auth to the router. Otherwise onboarding starts with the
        // user's gender. For hosts the funnel is set to HOST first, and for anyone else
        // currentFunnel is left as it was.
        if (auth.isProfileFilled) router.sendData(auth)
        else {
            if(auth.isHost())
                funnelsManager.currentFunnel = FunnelType.HOST
            router.startOnBoardinActivity(auth.gender)
        }
    }

    override fun signInError(error: ErrorUI) {
        // The error appears twice, as a snackbar message and as a field error through
        // setValidationError.
        view?.snack(chooseErrorMessageFromErrorUI(error))
        setValidationError(error.error)
    }

    override fun success() {
        toggleProgress(false)
        // On success the hosting activity is closed, which ends this screen.
        activity?.finish()
    }

    override fun error() {
        toggleProgress(false)
        view?.snack(getString(R.string.login_sign_in_error))
    }

    override fun back() {
        analytics.sendEvent("signin_screen_button_pressed", mapOf("button" to "back"))
        super.back()
    }
}
