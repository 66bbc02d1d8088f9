/*
 * Gives the presenter its two result callbacks: an Auth on success and an ErrorUI on failure.
 */
package com.vallenix.android.presentation.login.sign_in

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.presentation.login.common.BaseLoginView

interface SignInView : BaseLoginView {
    fun signInSuccess(auth: Auth)
    fun signInError(error: ErrorUI)
}
