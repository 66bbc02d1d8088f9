/*
 * Declares the app's main REST endpoints as a Retrofit interface, and Retrofit generates the
 * implementation. Each method returns an RxJava Observable that runs its HTTP call when
 * subscribed. Reads use GET and JSON bodies go through @Body. Form posts use @FormUrlEncoded with
 * @Field or @FieldMap. The leading slash on every path makes it resolve from the root of the base
 * URL, dropping any path segment the base URL carries.
 */
package com.vallenix.android.data.remote.api

import com.vallenix.android.data.providers.subscription.FreeCoinsRequest
import com.vallenix.android.domain.coins.CoinBalance
import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.items.GiftBody
import com.vallenix.android.domain.items.Items
import com.vallenix.android.domain.location.LocationItem
import com.vallenix.android.domain.login.user.UserAvatarResponse
import com.vallenix.android.domain.login.user.UserResponse
import com.vallenix.android.domain.onboarding.choose_interests.model.Interests
import com.vallenix.android.domain.onboarding.host.HostInfo
import com.vallenix.android.domain.onboarding.host.PickerHostInfoData
import com.vallenix.android.domain.onboarding.quizes.model.Profile
import com.vallenix.android.domain.subscription.kasha.model.UserKasha
import com.vallenix.android.domain.subscription.purchase.PurchaseInfo
import com.vallenix.android.domain.subscription.purchase.SpecialShowRequest
import com.vallenix.android.domain.subscription.random_user.model.RandomUsersResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    @GET("/video/items")
    fun getItems(): Observable<Items>

    @GET("/user/me")
    fun getUser(): Observable<UserResponse>

    @GET("/user/balance")
    fun getCoinBalance(): Observable<CoinBalance>

    /**
     * Hits the same /user/me endpoint as getUser but parses the reply as UserAvatarResponse, so
     * each of the two calls makes its own request.
     */
    @GET("/user/me")
    fun getUserAvatar(): Observable<UserAvatarResponse>

    @GET("/hotusers")
    fun getHotUsers(): Observable<RandomUsersResponse>

    @GET("/user/kasha")
    fun getUserKasha(): Observable<UserKasha>

    /**
     * Posts a FreeCoinsRequest to /user/gift. PurchaseProviderImpl.getFreeCoins builds that body
     * from a plain count.
     */
    @POST("/user/gift")
    fun getFreeCoins(@Body body: FreeCoinsRequest): Observable<CommonResponse>

    @POST("/payments/gpmarket")
    fun sendGPInfo(@Body info: PurchaseInfo): Observable<CommonResponse>

    @POST("/gift/submit")
    fun sendGift(@Body giftBody: GiftBody): Observable<CommonResponse>

    @GET("/user/profile")
    fun getProfile(): Observable<Profile>

    @GET("/user/interests")
    fun getInterests(): Observable<Interests>

    /**
     * Each map entry becomes one url-encoded form field. An empty map posts an empty form.
     */
    @FormUrlEncoded
    @POST("/user/profile")
    fun saveProfile(@FieldMap params: Map<String, String>): Observable<CommonResponse>

    /**
     * This saveProfile overload posts to /user/interests instead. Retrofit sends one interests[]
     * field per list element, so [3, 7] becomes two fields with the brackets percent-encoded. An
     * empty list sends no field at all.
     */
    @FormUrlEncoded
    @POST("/user/interests")
    fun saveProfile(@Field("interests[]") interests: List<Int>): Observable<CommonResponse>

    /**
     * The city text is sent as the q query parameter, and the reply is parsed as a list of
     * LocationItem.
     */
    @GET("/user/geo/coord")
    fun getPlaces(@Query("q") city: String): Observable<List<LocationItem>>

    @FormUrlEncoded
    @POST("/user/geo/place")
    fun savePlace(@FieldMap params: Map<String, String>): Observable<CommonResponse>

    @GET("/streamer/nationalities")
    fun getNationalities(): Observable<PickerHostInfoData>

    @GET("/streamer/languages")
    fun getLanguages(): Observable<PickerHostInfoData>

    @POST("/streamer/profile")
    fun updateHostProfile(@Body hostInfo: HostInfo): Observable<CommonResponse>

    /**
     * Posts the SpecialShowRequest that PurchaseProviderImpl.specialShown builds from a SKU.
     */
    @POST("/paywall/first_time_not_enough_popup_closed")
    fun specialShown(@Body specialShowRequest: SpecialShowRequest): Observable<CommonResponse>

    companion object {
        const val NAME = "APP_API"
    }
}
