/*
 * Callbacks through which the email presenter prefills the field, reports the check result and
 * shows sign-up errors.
 */
package com.vallenix.android.presentation.login.funnel_original.email_screen

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.login.common.BaseLoginView

interface EmailScreenSignUpView: BaseLoginView{
    fun setEmail(email: String)
    fun emailCheckSuccess()
    fun emailCheckError(errorUI: ErrorUI)
    fun showErrorSnack(errorUI: ErrorUI)
}
