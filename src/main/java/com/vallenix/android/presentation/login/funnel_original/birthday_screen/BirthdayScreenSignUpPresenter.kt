/*
 * Keeps the birthday in LoginHolder's shared login values model and runs the final sign-up.
 * onCreate restores a stored birthday into the view, setDate writes the picked date back as
 * millis, and signUp shows progress until onboarding opens or an error is shown.
 */
package com.vallenix.android.presentation.login.funnel_original.birthday_screen

import android.os.Bundle
import com.vallenix.android.presentation.login.LoginHolder
import com.vallenix.android.presentation.login.common.BaseLoginPresenter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class BirthdayScreenSignUpPresenter @Inject constructor(
    val loginHolder: LoginHolder
) : BaseLoginPresenter<BirthdayScreenSignUpView>() {

    override fun onCreate(b: Bundle?) {
        // -1 means no birthday has been stored yet
        loginHolder.loginValuesModel?.birthday?.apply birthday@{
            view?.setBirthday(
                if (this == -1L) null else {
                    // A UTC calendar means stored millis 0 reads back as 1 Jan 1970 00:00,
                    // whatever the device zone is.
                    Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US).apply {
                        timeInMillis = this@birthday
                    }
                }
            )
        }
    }

    override fun onDestroy() {
        // Leaving this screen cancels any sign-up still in progress.
        loginHolder.cancelSignUp()
    }

    fun setDate(c: Calendar) {
        // Nothing is stored if the login model is null.
        loginHolder.loginValuesModel?.birthday = c.timeInMillis
    }

    fun signUp() {
        view?.toggleProgress(true)
        // The first callback is success, the second failure, and progress is hidden in both.
        loginHolder.signUp(
                { _, gender ->
                    router?.startOnBoardinActivity(gender)
                    view?.toggleProgress(false)},
                { view?.apply { view?.toggleProgress(false)
                    showErrorSnack(it)} })
    }

}
