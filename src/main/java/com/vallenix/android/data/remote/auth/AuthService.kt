/*
 * Retrofit interface for login, registration, social login, token refresh, email check, password
 * recovery and a geo lookup. Every POST is form-encoded, and most of them take a String map whose
 * keys match AuthApiKeys. Each method returns an Observable of the parsed Auth or CommonResponse.
 */
package com.vallenix.android.data.remote.auth

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.login.model.GeoItem

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthService {

    @FormUrlEncoded
    @POST("/login")
    fun signIn(@FieldMap params: Map<String, String>): Observable<Auth>

    @FormUrlEncoded
    @POST("/registration")
    fun register(@FieldMap params: Map<String, String>, @Field("profile_photos[]") photos: List<String>): Observable<Auth>

    @FormUrlEncoded
    @POST("/soclogin")
    fun socSignIn(@FieldMap params: Map<String, String>): Observable<Auth>

    @FormUrlEncoded
    @POST("/refresh")
    fun refresh(@FieldMap params: Map<String, String>): Observable<Auth>

    @FormUrlEncoded
    @POST("/email")
    fun checkEmail(@FieldMap params: Map<String, String>): Observable<CommonResponse>

    @FormUrlEncoded
    @POST("/recovery/request")
    fun recoveryPass(@Field("email") email: String): Observable<CommonResponse>

    @GET("/geo")
    fun geo(): Observable<GeoItem>

    companion object {
        const val NAME = "AUTH_API"
    }
}
