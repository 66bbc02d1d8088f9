/*
 * Contract the change-location presenter drives: progress display, the natural and selected
 * cities, error messages and the success signal.
 */
package com.welvonor.android.presentation.ui.fragments.change_location

import com.welvonor.android.data.model.pojo.finder.City
import com.welvonor.android.viper.View

interface ChangeLocationView : View {

    fun toggleProgress(show: Boolean)

    fun setCities(natural: City?, selected: City?, isPremium: Boolean)

    fun setCustomCity(selected: City?)

    fun error(message: String)

    fun changeLocationSuccess()
}
