package com.welvonor.android.data.remote;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The tracking server. Its Retrofit has no RxJava adapter, so every method returns a Call. Paths
 * are relative to the tracking base URL.
 */
public interface TrackService {

    @FormUrlEncoded
    @POST("track/event")
    Call<ResponseBody> trackEvent(@Field("event") String event);

    /**
     * A null value is left out of the form.
     */
    @FormUrlEncoded
    @POST("track/event")
    Call<ResponseBody> trackEvent(@Field("event") String event, @Field("value") String value);

    @FormUrlEncoded
    @POST("track/update")
    Call<ResponseBody> trackUpdate(
            @Field("imei") String imei,
            @Field("android_id") String androidId,
            @Field("sdk") int sdkInt,
            @Field("brand") String brand,
            @Field("model") String model,
            @Field("version") int versionCode);

    /**
     * The push token of a device nobody is logged in on.
     */
    @FormUrlEncoded
    @POST("track/push")
    Call<ResponseBody> tackPushIdWithoutToken(@Field("token") String token);
}
