/*
 * A coordinate pair whose text form joins latitude and longitude with a comma.
 */
package com.vallenix.android.domain.login.model

class LocationItem(val lat: Double, val lng: Double) {
    /**
     * For example, LocationItem(1.5, 2.0) gives "1.5,2.0", with latitude first and no space.
     */
    override fun toString(): String {
        return "$lat,$lng"
    }
}
