/*
 * Contract the presenter drives: sign-up outcome callbacks, showing a chosen place, and a
 * current-place error that the fragment answers by looking places up itself.
 */
package com.vallenix.android.presentation.login.funnel_original.location_screen

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.login.model.PlaceItem
import com.vallenix.android.presentation.login.common.BaseLoginView

interface LocationScreenSignUpView: BaseLoginView{
    fun regSuccess(gender: Gender)
    fun regError(errorUI: ErrorUI)
    fun setCurrentPlace(placeItem: PlaceItem)
    fun getGoogleCurrentPlaceError(errorUI: ErrorUI)
}
