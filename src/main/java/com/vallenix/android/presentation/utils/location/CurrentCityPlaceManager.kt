package com.vallenix.android.presentation.utils.location

import android.content.Context
import android.location.Location
import com.vallenix.android.R
import com.vallenix.android.domain.login.PlaceItemProvider
import com.vallenix.android.domain.login.model.LocationItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Finds the city a user is in, through Google Places: by the device's location or by a city name.
 */
@Singleton
class CurrentCityPlaceManager @Inject constructor(
    private val context: Context,
    private val placeItemProvider: PlaceItemProvider
) {

    private val key get() = context.getString(R.string.google_maps_key)

    /**
     * The nearest city to the location, on the main thread; error gets a failed lookup or a
     * location with no city around it.
     */
    fun getCurrentPlaceByLocation(location: Location, success: (Place) -> Unit, error: (Throwable) -> Unit) {
        placeItemProvider.getPlaces(key, LocationItem(location.latitude, location.longitude))
            .map { places ->
                val place = places.firstOrNull() ?: throw NoSuchElementException("no city near $location")
                Place(place.placeId, place.name, location.latitude, location.longitude)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(success, error)
    }

    /**
     * The city Google finds for the name, with its coordinates.
     */
    fun getCurrentPlaceByNameObservable(name: String): Observable<Place> =
        placeItemProvider.findPlace(key, name).map { Place(it.placeId, it.name, it.latLng.lat, it.latLng.lng) }
}
