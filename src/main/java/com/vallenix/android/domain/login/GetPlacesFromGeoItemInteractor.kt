/*
 * Turns the GeoItem from GeoItemProvider into place items. Its cityName is looked up through
 * CurrentCityPlaceManager, and the resulting place is reshaped into a PlaceItem, with lat and lng
 * converted to strings. The job and UI schedulers are passed to the Interactor base class, and a
 * null parameter gives an empty stream.
 */
package com.vallenix.android.domain.login

import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.login.model.PlaceItem
import com.vallenix.android.presentation.utils.location.CurrentCityPlaceManager

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class GetPlacesFromGeoItemInteractor @Inject constructor(@Named("JOB")
                                                         jobScheduler: Scheduler,
                                                         @Named("UI")
                                                         uiScheduler: Scheduler,
                                                         private val geoItemProvider: GeoItemProvider,
                                                         private val currentCityPlaceManager: CurrentCityPlaceManager) : Interactor<List<PlaceItem>, GetPlacesFromGeoItemInteractor.Params>(jobScheduler, uiScheduler) {

  override fun buildObservable(parameter: Params?): Observable<List<PlaceItem>> {
    return if (parameter != null) {
      // flatMap starts one place lookup for each emitted GeoItem and merges the results, so
      // several geo emissions can produce several single-item lists.
      geoItemProvider.getGeo().flatMap {
        currentCityPlaceManager.getCurrentPlaceByNameObservable(it.cityName).map { place ->
          listOf(PlaceItem(place.name, place.placeId, place.lat.toString(), place.lng.toString()))
        }
      }
    } else Observable.empty()
  }

  class Params(val key: String)
}
