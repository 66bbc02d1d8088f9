/*
 * Backs the location sign-up step. It looks places up by API key, stores the chosen city in the
 * shared login holder and pushes it to the view. Sign-up runs through the login holder while the
 * view's progress is toggled, and both interactors are unsubscribed in onDestroy.
 */
package com.vallenix.android.presentation.login.funnel_original.location_screen

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.GetPlacesFromGeoItemInteractor
import com.vallenix.android.domain.login.auth.SignUpInteractor
import com.vallenix.android.domain.login.model.PlaceItem
import com.vallenix.android.presentation.login.LoginHolder
import com.vallenix.android.presentation.login.common.BaseLoginPresenter

import javax.inject.Inject

class LocationScreenSignUpPresenter @Inject constructor(private val loginHolder: LoginHolder, private val
getPlacesFromGeoItemInteractor: GetPlacesFromGeoItemInteractor, private val signUpInteractor: SignUpInteractor, private val analytics: Analytics): BaseLoginPresenter<LocationScreenSignUpView>(){

    override fun onDestroy() {
        getPlacesFromGeoItemInteractor.unsubscribe()
        signUpInteractor.unsubscribe()
    }

    /**
     * Only the first place returned is used; an empty list or an error leaves the view unchanged.
     */
    fun getPlaces(key : String){
        getPlacesFromGeoItemInteractor.execute(GetPlacesFromGeoItemInteractor.Params(key),
            {
                it.firstOrNull()?.let { place -> setCurrentPlace(place) }
            },{
            }
        )

    }


    /**
     * The city is stored only when loginValuesModel is non-null, but the view is updated either
     * way.
     */
    fun setCurrentPlace(placeItem: PlaceItem){
        loginHolder.loginValuesModel?.city = placeItem
        view?.setCurrentPlace(placeItem)
    }

    override fun onCreate(b: Bundle?) {
    }
    fun signUp(){
        // As on the other sign-up screens: progress until one of the callbacks hides it
        view?.toggleProgress(true)
        loginHolder.signUp(
            { _, gender ->
                view?.toggleProgress(false)
                view?.regSuccess(gender)
            },
            {
                view?.toggleProgress(false)
                view?.regError(it)
            })
    }


}
