/*
 * Keeps the sign-up gender in the shared LoginHolder and runs sign-up from this screen. It shows
 * the progress indicator while sign-up runs, then opens onboarding on success or an error snack on
 * failure.
 */
package com.vallenix.android.presentation.login.funnel_original.gender_screen

import android.os.Bundle
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.presentation.login.LoginHolder
import com.vallenix.android.presentation.login.common.BaseLoginPresenter
import javax.inject.Inject

class GenderScreenSignUpPresenter @Inject constructor(
    private val loginHolder: LoginHolder
) : BaseLoginPresenter<GenderScreenSignUpView>() {

    override fun onCreate(arguments: Bundle?) {
        view?.let {
            // A missing model or gender becomes OTHER, which the fragment leaves unhighlighted.
            val currentGender = loginHolder.loginValuesModel?.gender ?: Gender.OTHER
            it.setGender(currentGender)
        }
    }

    override fun onDestroy() {
        // Cancels any sign-up still pending in the holder when this presenter is destroyed.
        loginHolder.cancelSignUp()
    }

    fun setGender(gender: Gender) {
        // Does nothing when no login model exists yet. Otherwise it sets the sought gender from
        // gender.revert() in the same step.
        loginHolder.loginValuesModel?.apply {
            this.gender = gender
            lookingForGender = gender.revert()
        }
    }

    fun getGender(): Gender = loginHolder.loginValuesModel?.gender ?: Gender.OTHER

    fun signUp() {
        view?.toggleProgress(true)
        loginHolder.signUp(
            { _, gender ->
                router?.startOnBoardinActivity(gender)
                // Progress is hidden in both callbacks, so it never stays visible after a result
                // arrives.
                view?.toggleProgress(false)
            },
            { errorUI ->
                view?.toggleProgress(false)
                view?.showErrorSnack(errorUI)
            }
        )
    }
}
