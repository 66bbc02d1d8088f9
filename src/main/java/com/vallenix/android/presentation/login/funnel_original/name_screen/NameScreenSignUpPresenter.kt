/*
 * Backs the name step of sign-up. It pre-fills the view from the shared LoginHolder values, writes
 * edits back into them, and runs sign-up through the holder, showing progress until a callback
 * arrives. Success opens onboarding for the returned gender, and failure shows an error snackbar.
 */
package com.vallenix.android.presentation.login.funnel_original.name_screen

import android.os.Bundle
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.presentation.login.LoginHolder
import com.vallenix.android.presentation.login.common.BaseLoginPresenter
import javax.inject.Inject

class NameScreenSignUpPresenter @Inject constructor(private val loginHolder: LoginHolder) : BaseLoginPresenter<NameScreenSignUpView>() {

    override fun onCreate(bundle: Bundle?) {
        getView()?.setName(loginHolder.loginValuesModel?.name ?: "")
    }

    override fun onDestroy() {
        // Calls cancelSignUp on the holder whenever the screen is destroyed, whether or not
        // sign-up was started.
        loginHolder.cancelSignUp()
    }

    fun addName(name: String) {
        // Silently ignored when the holder has no values model.
        loginHolder.loginValuesModel?.let { it.name = name }
    }

    fun signUp() {
        getView()?.toggleProgress(true)
        loginHolder.signUp(::onSignUpSuccess, ::onSignUpError)
    }

    private fun onSignUpSuccess(auth: Auth, gender: Gender) {
        getRouter()?.startOnBoardinActivity(gender)
        getView()?.toggleProgress(false)
    }

    private fun onSignUpError(errorUI: ErrorUI) {
        getView()?.toggleProgress(false)
        getView()?.showErrorSnack(errorUI)
    }
}
