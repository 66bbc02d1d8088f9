/*
 * Callbacks through which the birthday presenter fills the picker (null when none is stored) and
 * reports errors.
 */
package com.vallenix.android.presentation.login.funnel_original.birthday_screen

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.login.common.BaseLoginView
import java.util.Calendar

interface BirthdayScreenSignUpView : BaseLoginView {
    fun setBirthday(c: Calendar?)
    fun showErrorSnack(errorUI: ErrorUI)
}
