package com.welvonor.android.data.remote;

import com.welvonor.android.data.model.pojo.auth.AuthResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The auth server: sign-in, sign-up and the new password of a recovery. Token refresh is a plain
 * OkHttp call in NetModule ("refresh"). Paths are relative to the auth base URL.
 */
public interface AuthService {

    @FormUrlEncoded
    @POST("login")
    Observable<AuthResponse> login(@Field("email") String email, @Field("pwd") String password);

    /**
     * type is the registration form (1 is the e-mail form). gender and birth_date are sent as the
     * form holds them.
     */
    @FormUrlEncoded
    @POST("registration")
    Observable<AuthResponse> registration(
            @Field("type") int type,
            @Field("name") String name,
            @Field("email") String email,
            @Field("pwd") String password,
            @Field("gender") String gender,
            @Field("birth_date") String birthDate);

    /**
     * network is the provider (2 Facebook, 3 Google), token its access token, loginType the login
     * type the warmup names.
     */
    @FormUrlEncoded
    @POST("soclogin")
    Observable<AuthResponse> loginSocial(
            @Field("network") int network,
            @Field("token") String token,
            @Field("login_type") int loginType);

    /**
     * Sets the new password of the recovery the e-mailed link (hash) belongs to.
     */
    @FormUrlEncoded
    @POST("recovery/password")
    Call<ResponseBody> recoveryPassword(@Field("pwd") String password, @Field("hash") String hash);
}
