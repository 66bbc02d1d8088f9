/*
 * Bundles search filter settings: gender, age bounds, a city list, an optional distance range and
 * optional boolean flags.
 */
package com.welvonor.android.data.model.pojo.filter

import com.welvonor.android.data.model.pojo.finder.City

//@formatter:off
data class Filter
constructor(
    var cities: List<City> = emptyList(),

    var gender: Int = 0,

    var city: String? = null,

    var ageStart: Long = 0,

    var ageEnd: Long = 0,

    var distance: Distance? = null,

    var hotUsers: Boolean? = null,

    var mutualInterests: Boolean? = null
) {
    val currentCity: City?
        get() {
            // The first active city wins; an empty list or no active city yields null.
            return cities.firstOrNull { it.isActive }
        }
}
