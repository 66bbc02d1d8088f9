// Stand-in for Twitter Kit's TwitterApiClient (see Twitter.java): the REST API through Retrofit.
// Its calls would need a signed-in session, which the stand-in never has.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TwitterApiClient {

    private final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://api.twitter.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public AccountService getAccountService() {
        return retrofit.create(AccountService.class);
    }
}
