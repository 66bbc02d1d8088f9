/*
 * Builds the stream that searches location items for a query string. The lookup is delegated to
 * the injected LocationItemProvider, and the job and UI schedulers are passed to the Interactor
 * base class.
 */
package com.vallenix.android.domain.location

import com.vallenix.android.domain.common.Interactor

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class GetLocationsInteractor @Inject constructor(@Named("JOB")
                                                 jobScheduler: Scheduler,
                                                 @Named("UI")
                                                 uiScheduler: Scheduler,
                                                 private val locationItemProvider: LocationItemProvider) : Interactor<List<LocationItem>, GetLocationsInteractor.Params>(jobScheduler, uiScheduler) {

  override fun buildObservable(parameter: Params?): Observable<List<LocationItem>> {
    // places stays null when parameter is null, so the elvis fallback returns Observable.empty(),
    // which completes without emitting any list.
    var places: Observable<List<LocationItem>>? = null
    if (parameter != null) {
      places = locationItemProvider.getPlaces(parameter.q)
    }
    return places ?: Observable.empty()
  }

  class Params(val q: String)

}
