/*
 * Lets the location chooser end its screen with a result code and an optional location.
 */
package com.vallenix.android.presentation.choose_location

import com.vallenix.android.domain.location.LocationItem

interface ChooseLocationRouter {
    fun finishWithResult(result: Int, locationItem: LocationItem?)
}
