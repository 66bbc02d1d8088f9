/*
 * Contract a gender sign-up screen implements to show error snackbars and display the chosen own
 * and sought Gender values.
 */
package com.vallenix.android.presentation.login.funnel_hily.gender_screen

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.presentation.login.common.BaseLoginView

interface HFunnelGenderScreenSignUpView : BaseLoginView {
    fun showErrorSnack(error: ErrorUI)
    fun setGender(gender: Gender)
    fun setLookingGender(gender: Gender)
}
