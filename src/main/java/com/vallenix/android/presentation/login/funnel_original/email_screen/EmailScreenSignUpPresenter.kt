/*
 * Runs the email step of sign-up through CheckEmailInteractor and the shared LoginHolder model.
 * addEmail shows progress and checks the address. Only on success is the address stored and
 * emailCheckSuccess called; a failure is turned into an ErrorUI for the view. signUp runs the same
 * account creation and onboarding hand-off as the birthday step. onDestroy stops the check and
 * cancels sign-up.
 */
package com.vallenix.android.presentation.login.funnel_original.email_screen

import android.os.Bundle
import com.vallenix.android.domain.login.util.CheckEmailInteractor
import com.vallenix.android.presentation.login.LoginHolder
import com.vallenix.android.presentation.login.common.BaseLoginPresenter
import javax.inject.Inject

class EmailScreenSignUpPresenter @Inject constructor(
        private val loginHolder: LoginHolder,
        private val checkEmailInteractor: CheckEmailInteractor)
    : BaseLoginPresenter<EmailScreenSignUpView>() {

    override fun onCreate(b: Bundle?) {
        // Prefills the field with the stored email, or an empty string when none is stored.
        view?.setEmail(loginHolder.loginValuesModel?.email ?: "")
    }

    override fun onDestroy() {
        // The pending email check is stopped before the sign-up is cancelled.
        checkEmailInteractor.unsubscribe()
        loginHolder.cancelSignUp()
    }

    fun addEmail(email: String) {
        view?.toggleProgress(true)
        checkEmailInteractor.execute(
                CheckEmailInteractor.Params(email),
                {
                    view?.toggleProgress(false)
                    // The email is stored only after the check succeeds, so a rejected address
                    // never reaches the model.
                    loginHolder.loginValuesModel?.email = email
                    view?.emailCheckSuccess()
                },
                {
                    view?.apply {
                        toggleProgress(false)
                        // The failure is turned into an ErrorUI before the view receives it.
                        emailCheckError(transformToHueviyError(it))
                    }
                })
    }

    fun signUp() {
        view?.toggleProgress(true)
        // On success onboarding opens with the returned gender; on failure progress is hidden and
        // an error snack is shown.
        loginHolder.signUp(
                { _, gender ->
                    router?.startOnBoardinActivity(gender)
                    view?.toggleProgress(false)},
                { view?.apply { view?.toggleProgress(false)
                    showErrorSnack(it)}})
    }

}
