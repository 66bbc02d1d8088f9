/*
 * Retrofit declaration of one GET request for recent media, taking every query parameter from a
 * map and emitting the parsed response as an RxJava Observable.
 */
package com.android.imagechooser.social.instagram.remote

import com.android.imagechooser.social.instagram.model.InstaMediaResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface InstaApi {

    @GET("/v1/users/self/media/recent")
    fun getInstaPhotos(@QueryMap params: Map<String, String>): Observable<InstaMediaResponse>
}
