/*
 * Declares the place operations used by the login interactors: listing places by LocationItem or
 * by a text query, finding one place, and saving one.
 */
package com.vallenix.android.domain.login

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.login.model.FindPlaceItem
import com.vallenix.android.domain.login.model.LocationItem
import com.vallenix.android.domain.login.model.PlaceItem

import io.reactivex.Observable

interface PlaceItemProvider {
  fun getPlaces(key: String, locationItem: LocationItem): Observable<List<PlaceItem>>
  fun getPlaces(key: String, query: String): Observable<List<PlaceItem>>
  fun findPlace(key: String, query: String): Observable<FindPlaceItem>
  /**
   * Accepts a nullable PlaceItem; SavePlaceInteractor always passes a non-null one.
   */
  fun savePlace(placeItem: PlaceItem?): Observable<CommonResponse>
}
