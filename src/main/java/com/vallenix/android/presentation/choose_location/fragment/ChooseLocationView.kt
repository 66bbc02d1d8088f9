/*
 * Lets the presenter push location search results to the screen.
 */
package com.vallenix.android.presentation.choose_location.fragment

import com.vallenix.android.domain.location.LocationItem

interface ChooseLocationView {

    fun setLocationItems(list: List<LocationItem>)
}
