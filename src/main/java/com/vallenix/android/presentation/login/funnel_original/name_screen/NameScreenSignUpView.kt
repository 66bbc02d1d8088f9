/*
 * Defines what the name screen shows for its presenter: a pre-filled name and sign-up error
 * messages.
 */
package com.vallenix.android.presentation.login.funnel_original.name_screen

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.login.common.BaseLoginView

interface NameScreenSignUpView : BaseLoginView {

    fun setName(name: String)

    fun showErrorSnack(errorUI: ErrorUI)
}
