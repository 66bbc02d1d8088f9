/*
 * Fetches place items for a key and a login-model LocationItem (not the domain.location type) by
 * delegating to PlaceItemProvider. The job and UI schedulers are handed to the Interactor base
 * class.
 */
package com.vallenix.android.domain.login

import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.login.model.LocationItem
import com.vallenix.android.domain.login.model.PlaceItem

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class GetPlacesItemInteractor @Inject constructor(@Named("JOB")
                                                  jobScheduler: Scheduler,
                                                  @Named("UI")
                                                  uiScheduler: Scheduler,
                                                  private val placeItemProvider: PlaceItemProvider) : Interactor<List<PlaceItem>, GetPlacesItemInteractor.Params>(jobScheduler, uiScheduler) {

  override fun buildObservable(parameter: Params?): Observable<List<PlaceItem>> {
    // A null parameter returns Observable.empty(), which completes without emitting; otherwise the
    // provider's stream is returned unchanged.
    return if (parameter != null) {
      placeItemProvider.getPlaces(parameter.key, parameter.locationItem)
    } else Observable.empty()
  }

  class Params(val key: String, val locationItem: LocationItem)
}
