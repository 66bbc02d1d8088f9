/*
 * Lets the presenter highlight a gender option and show sign-up errors on the screen.
 */
package com.vallenix.android.presentation.login.funnel_original.gender_screen

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.presentation.login.common.BaseLoginView

interface GenderScreenSignUpView : BaseLoginView {
    fun setGender(gender: Gender)
    fun showErrorSnack(errorUI: ErrorUI)
}
