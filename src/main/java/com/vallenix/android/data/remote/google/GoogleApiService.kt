/*
 * Retrofit interface for three Google Places search endpoints. Each sends a String map as query
 * parameters and returns an Observable of the parsed JSON. Nearby search and text search share
 * NearbyResponse as their result type.
 */
package com.vallenix.android.data.remote.google

import com.vallenix.android.domain.login.model.FindPlaceResponse
import com.vallenix.android.domain.login.model.NearbyResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface GoogleApiService {

    @GET("/maps/api/place/findplacefromtext/json")
    fun findPlace(@QueryMap params: Map<String, String>): Observable<FindPlaceResponse>

    @GET("/maps/api/place/nearbysearch/json")
    fun nearbySearch(@QueryMap params: Map<String, String>): Observable<NearbyResponse>

    @GET("/maps/api/place/textsearch/json")
    fun textSearch(@QueryMap params: Map<String, String>): Observable<NearbyResponse>

    companion object {
        const val NAME = "GOOGLE_MAPS_API"
    }
}
