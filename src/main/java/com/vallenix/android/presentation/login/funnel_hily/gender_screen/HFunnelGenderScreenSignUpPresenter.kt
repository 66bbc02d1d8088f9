/*
 * Bridges the gender screen and the shared LoginHolder. On create it pushes the stored genders to
 * the view. setGender writes the user's picks into the holder's login model, and signUp runs the
 * holder's sign-up, routing to onboarding on success or reporting the error. Destroying the
 * presenter cancels any sign-up in progress.
 */
package com.vallenix.android.presentation.login.funnel_hily.gender_screen

import android.os.Bundle
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.presentation.login.LoginHolder
import com.vallenix.android.presentation.login.common.BaseLoginPresenter
import javax.inject.Inject

class HFunnelGenderScreenSignUpPresenter @Inject constructor(private val loginHolder: LoginHolder) :
    BaseLoginPresenter<HFunnelGenderScreenSignUpView>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // When there is no login model or no stored gender, OTHER is sent, which the fragment
        // ignores.
        view?.setGender(loginHolder.loginValuesModel?.gender ?: Gender.OTHER)
        view?.setLookingGender(loginHolder.loginValuesModel?.lookingForGender ?: Gender.OTHER)
    }

    override fun onDestroy() {
        loginHolder.cancelSignUp()
    }

    /**
     * Does nothing when the login model is null, so getSelectedGender then returns null.
     */
    fun setGender(gender: Gender, lookingForGender: Gender) {
        loginHolder.loginValuesModel?.let {
            it.gender = gender
            it.lookingForGender = lookingForGender
        }
    }

    fun getSelectedGender(): Gender? {
        return loginHolder.loginValuesModel?.gender
    }

    fun signUp() {
        view?.toggleProgress(true)
        // Both callbacks hide the progress. On success, the gender supplied by the callback is
        // passed to the onboarding route.
        loginHolder.signUp({ _, gender ->
            router?.startOnBoardinActivity(gender)
            view?.toggleProgress(false)
        }, {
            view?.toggleProgress(false)
            view?.showErrorSnack(it)
        })
    }
}
