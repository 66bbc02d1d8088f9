/*
 * Keeps the state of the registration flow between login screens: the current screen and the form
 * values collected so far. Both are written to and read back from a Bundle under the keys below.
 * signUp turns the collected values into a RegUser and runs it through SignUpInteractor. It logs
 * an analytics event on either outcome before calling the matching callback.
 */
package com.vallenix.android.presentation.login

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.SignUpInteractor
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.login.auth.model.RegUser
import com.vallenix.android.presentation.login.common.RegScreen
import com.vallenix.android.presentation.login.model.LoginValuesModel
import com.vallenix.android.presentation.utils.extension.format
import com.vallenix.android.presentation.utils.extension.transfromToHueviyError

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class LoginHolder(
    val analytics: Analytics,
    private val signUpInteractor: SignUpInteractor
) {

    companion object {
        const val LOGIN_VALUES_MODEL = "login_values_model"
        const val CURRENT_SCREEN = "current_screen"
    }

    var currentScreen: RegScreen? = null
    /**
     * Starts as an empty model, but restoreInstance can replace it with null. While it is null,
     * clear and signUp do nothing.
     */
    var loginValuesModel: LoginValuesModel? = LoginValuesModel()

    fun clear() {
        currentScreen = null
        // Empties the existing model in place rather than creating a new one.
        loginValuesModel?.clear()
    }

    fun saveInstance(state: Bundle?) {
        state?.putParcelable(LOGIN_VALUES_MODEL, loginValuesModel)
        state?.putSerializable(CURRENT_SCREEN, currentScreen)
    }

    /**
     * A null state, or a missing key, sets both fields to null and discards the current model.
     */
    fun restoreInstance(state: Bundle?) {
        loginValuesModel = state?.getParcelable(LOGIN_VALUES_MODEL)
        // The safe cast yields null when the stored value is not a RegScreen.
        currentScreen = state?.getSerializable(CURRENT_SCREEN) as? RegScreen
    }

    /**
     * If loginValuesModel is null, neither s nor e is ever called.
     */
    fun signUp(s: (auth: Auth, looking: Gender) -> Unit, e: (errorUI: ErrorUI) -> Unit) {
        loginValuesModel?.let { model ->
            val name = model.name
            val email = model.email
            val gender = model.gender
            // The birthday is held as epoch millis of a UTC midnight, as the date picker and the
            // social networks give it. Both the calendar and the formatting use UTC and
            // Locale.US, so the string does not follow the device's zone or locale.
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US)
            cal.timeInMillis = model.birthday
            val birthday = cal.format(locale = Locale.US)
            val socialId = model.socialId
            val socialRegDate = model.socialRegDate
            val regType = model.regType
            val regUser = RegUser(
                name = name,
                email = email,
                gender = gender,
                birthDate = birthday,
                socId = socialId,
                socRegDate = socialRegDate,
                type = regType
            )
            // Success and failure go to different lambdas. Each sends its analytics event before
            // calling back.
            signUpInteractor.execute(
                SignUpInteractor.Params(regUser),
                {
                    analytics.sendEvent("registration_complete")
                    // lookingForGender is read from the model when the result arrives, so changes
                    // made to the model after signUp was called are seen here.
                    s.invoke(it, model.lookingForGender)
                }, {
                    // The raw error message is logged before the error is converted for e.
                    analytics.sendEvent("signup_error", mapOf("error" to it.message))
                    e.invoke(it.transfromToHueviyError())
                }
            )
        }
    }

    fun cancelSignUp() {
        signUpInteractor.unsubscribe()
    }
}
