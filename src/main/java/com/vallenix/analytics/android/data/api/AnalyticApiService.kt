/*
 * Retrofit endpoint that posts partner-tracking fields as a form-encoded body and emits the raw
 * response once.
 */
package com.vallenix.analytics.android.data.api

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AnalyticApiService {

    @FormUrlEncoded
    @POST("/android/appsflyer")
    fun trackPartner(@FieldMap map: Map<String, String>): Observable<ResponseBody>

    companion object {
        const val NAME = "TRACK_API"
    }
}
