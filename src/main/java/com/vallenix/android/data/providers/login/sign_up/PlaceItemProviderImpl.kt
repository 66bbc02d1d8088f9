/*
 * Searches for places through the Google API service and saves a chosen place to the app's own
 * API. Text search and nearby search both ask for localities within a radius of 100000 and unwrap
 * the response to its results list. findPlace reduces a text query to at most one candidate, and
 * savePlace posts a place id with its coordinates.
 */
package com.vallenix.android.data.providers.login.sign_up

import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.data.remote.google.GoogleApiService
import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.login.PlaceItemProvider
import com.vallenix.android.domain.login.model.FindPlaceItem
import com.vallenix.android.domain.login.model.LocationItem
import com.vallenix.android.domain.login.model.PlaceItem
import io.reactivex.Observable
import javax.inject.Inject

class PlaceItemProviderImpl @Inject constructor(
    private val googleApiService: GoogleApiService,
    private val apiService: ApiService) : PlaceItemProvider {

    override fun getPlaces(key:String, query: String): Observable<List<PlaceItem>> {
        return googleApiService.textSearch(mapOf(
                "key" to key,
                "query" to query,
                "radius" to "100000",
                "type" to "locality"
        )).map { it.results }

    }

    override fun getPlaces(key: String, locationItem: LocationItem): Observable<List<PlaceItem>> {
        return googleApiService.nearbySearch(mapOf(
                "key" to key,
                "location" to locationItem.toString(),
                "radius" to "100000",
                "type" to "locality"
        )).map { it.results }
    }

    override fun findPlace(key: String, query: String): Observable<FindPlaceItem> {
        return googleApiService.findPlace(mapOf(
                "key" to key,
                "input" to query,
                "inputtype" to "textquery"
        )).flatMap {
            // The first candidate takes the searched text as its name
            it.candidates.firstOrNull()?.also { item->
                item.name=query
            }?.let { item -> Observable.just(item) } ?: Observable.empty<FindPlaceItem>()
        }
    }

    override fun savePlace(placeItem: PlaceItem?): Observable<CommonResponse> {
        // A null place gives an empty Observable that completes without making a request, so
        // callers receive no CommonResponse.
        return if(placeItem!=null)
          apiService.savePlace(mapOf(
            "place_id" to placeItem.placeId,
            "lat" to placeItem.lat,
            "lng" to placeItem.lng))
        else Observable.empty()
    }
}
