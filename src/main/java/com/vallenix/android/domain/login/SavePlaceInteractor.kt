/*
 * Saves one PlaceItem through PlaceItemProvider and exposes the resulting CommonResponse as a
 * stream. The job and UI schedulers are handed to the Interactor base class.
 */
package com.vallenix.android.domain.login

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.login.model.PlaceItem

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class SavePlaceInteractor @Inject constructor(@Named("JOB")
                                              jobScheduler: Scheduler,
                                              @Named("UI")
                                              uiScheduler: Scheduler,
                                              private val placeProvider: PlaceItemProvider) : Interactor<CommonResponse, SavePlaceInteractor.Params>(jobScheduler, uiScheduler) {

  override fun buildObservable(parameter: Params?): Observable<CommonResponse> {
    // observable stays null unless a parameter is given; the elvis fallback then returns
    // Observable.empty(), which completes without a response.
    var observable: Observable<CommonResponse>? = null
    if (parameter != null) {
      observable = placeProvider.savePlace(parameter.item)
    }
    return observable ?: Observable.empty()
  }

  class Params(val item: PlaceItem)

}
