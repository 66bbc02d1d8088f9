/*
 * Connects the sign-in view to SignInInteractor. signIn shows progress and runs the interactor
 * with a LoginUser. Success forwards the Auth, and the progress stays shown. Failure logs the
 * message to analytics, converts it with transformToHueviyError, hides progress and reports the
 * error. onDestroy unsubscribes the interactor.
 */
package com.vallenix.android.presentation.login.sign_in

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.SignInInteractor
import com.vallenix.android.domain.login.auth.model.LoginUser
import com.vallenix.android.presentation.login.common.BaseLoginPresenter

import javax.inject.Inject

class SignInPresenter @Inject constructor(private val signInInteractor: SignInInteractor, private val analytics: Analytics) : BaseLoginPresenter<SignInView>() {

    override fun onDestroy() {
        signInInteractor.unsubscribe()
    }

    override fun onCreate(b: Bundle?) {
    }

    fun signIn(email: String, password: String) {
        view?.toggleProgress(true)
        signInInteractor.execute(SignInInteractor.Params(LoginUser(email, password)), {
            view?.signInSuccess(it)
        }, {
            analytics.sendEvent("login_error", hashMapOf("error" to it.message))
            val ui = transformToHueviyError(it)
            view?.toggleProgress(false)
            view?.signInError(ui)
        })
    }
}
