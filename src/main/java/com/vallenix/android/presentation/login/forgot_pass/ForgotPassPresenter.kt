/*
 * Sends a password-recovery request for an email through RecoveryPassInteractor and reports the
 * outcome to the view. Progress is shown before the call and hidden in both the success and the
 * error callback, after the result has been delivered. Errors are converted with
 * transformToHueviyError before they reach the view.
 */
package com.vallenix.android.presentation.login.forgot_pass

import android.os.Bundle

import com.vallenix.android.domain.login.auth.RecoveryPassInteractor
import com.vallenix.android.presentation.login.common.BaseLoginPresenter

import javax.inject.Inject

class ForgotPassPresenter @Inject constructor(
        private val recoveryPassInteractor: RecoveryPassInteractor
) : BaseLoginPresenter<ForgotPassView>() {

    fun sendRecoveryPass(email: String) {
        view?.toggleProgress(true)
        recoveryPassInteractor.execute(RecoveryPassInteractor.Params(email),
                {
                    view?.sendRecoveryPasswordSuccess()
                    view?.toggleProgress(false)
                },
                {
                    view?.sendRecoveryPasswordError(transformToHueviyError(it))
                    view?.toggleProgress(false)
                })
    }

    override fun onCreate(b: Bundle?) {

    }

    override fun onDestroy() {
    }
}
