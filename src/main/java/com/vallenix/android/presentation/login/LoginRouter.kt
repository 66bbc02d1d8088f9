/*
 * Declares the navigation actions that the login screens ask for: moving between login fragments,
 * the onboarding and subscription screens, place search and handing over the Auth result.
 */
package com.vallenix.android.presentation.login

import androidx.fragment.app.Fragment

import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.subscription.kasha.model.Kasha

interface LoginRouter {
    fun back()
    fun startOnBoardinActivity(lookingFor: Gender)
    /**
     * The overload carries an image URL along with the wanted gender.
     */
    fun startOnBoardinActivity(lookingFor: Gender, imageUrl: String)
    fun nextRegScreen(): Boolean
    fun startSubscriptionActivity(kasha: Kasha?)
    fun showSignInFragment()
    fun showLoginFragment()
    fun showForgotPassFragment()
    fun startPlaceAutocompleteActivity(fragment: Fragment, query: String)
    fun sendData(auth: Auth)
}
