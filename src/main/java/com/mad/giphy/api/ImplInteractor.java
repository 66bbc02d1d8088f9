/*
 * Fetches pages of trending or searched GIFs over HTTP with Retrofit and Gson and hands each
 * result to the registered ApiCallback. Every request, whether first page or next, shares one
 * Retrofit callback, which stores the last successful response. The next-page methods derive their
 * offset from that stored pagination, so a first-page call must have succeeded before any
 * next-page call. Each request asks for GIF_LOAD_LIMIT items.
 */
package com.mad.giphy.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mad.giphy.interfaces.ApiCallback;
import com.mad.giphy.interfaces.Interactor;
import com.mad.giphy.model.GifResponse;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ImplInteractor implements Interactor {
    public static final int GIF_LOAD_LIMIT = 25;

    private ApiCallback mCallbacks;
    private GifApiService apiService;
    private GifResponse mGifResponse;

    public ImplInteractor() {
        this.apiService = createApiService();
    }

    private GifApiService createApiService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The base URL can be overridden with the giphy.base.url system property; otherwise the
        // default is used.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("giphy.base.url", "https://api.giphy.com"))
                .client(builder.build())
                .build();
        return retrofit.create(GifApiService.class);
    }

    @Override
    public void loadTrendGifs() {
        this.apiService.getTrendGif(GIF_LOAD_LIMIT, 0, "YOUR_GIPHY_API_KEY")
                .enqueue(callbackSearch);
    }

    @Override
    public void loadMoreTrendGifs() {
        int offset = 0;
        if (mGifResponse.getPage() != null) {
            // The next offset is the previous page's start plus its item count: offset 0 with
            // count 25 gives 25, then 50.
            offset = mGifResponse.getPage().getCount() + mGifResponse.getPage().getOffset();
        }
        this.apiService.getTrendGif(GIF_LOAD_LIMIT, offset, "YOUR_GIPHY_API_KEY")
                .enqueue(callbackSearch);
    }

    @Override
    public void searchGifsByName(@NonNull String name) {
        this.apiService.getSearchGif(name, GIF_LOAD_LIMIT, 0, "YOUR_GIPHY_API_KEY")
                .enqueue(callbackSearch);
    }

    @Override
    public void searchMoreGifsByName(@NonNull String name) {
        int offset = 0;
        if (mGifResponse.getPage() != null) {
            offset = mGifResponse.getPage().getCount() + mGifResponse.getPage().getOffset();
        }
        this.apiService.getSearchGif(name, GIF_LOAD_LIMIT, offset, "YOUR_GIPHY_API_KEY")
                .enqueue(callbackSearch);
    }

    @Override
    public void setApiCallbackListener(ApiCallback apiCallback) {
        this.mCallbacks = apiCallback;
    }

    @Nullable
    @Override
    public GifResponse getResponse() {
        return mGifResponse;
    }

    /**
     * A non-successful HTTP status and a network failure both end in onGifsLoadFailed; on Android,
     * Retrofit runs these methods on the main thread, where the listener updates views.
     */
    private Callback<GifResponse> callbackSearch = new Callback<GifResponse>() {

        @Override
        public void onResponse(Call<GifResponse> call, Response<GifResponse> response) {

            if (response != null && response.isSuccessful()) {
                GifResponse gifResponse = response.body();
                // A single field serves trending and search alike, so paging continues from the
                // most recent response of either kind.
                mGifResponse = gifResponse;
                if (mCallbacks != null)
                    mCallbacks.onGifsLoaded(gifResponse.getData());
            } else {
                if (mCallbacks != null) mCallbacks.onGifsLoadFailed();
            }
        }

        @Override
        public void onFailure(Call<GifResponse> call, Throwable t) {
            if (mCallbacks != null) mCallbacks.onGifsLoadFailed();
        }
    };

    /**
     * Retrofit generates this interface's implementation; each method sends its parameters as
     * query parameters of a GET on the given path.
     */
    private interface GifApiService {
        @GET("/v1/gifs/trending")
        Call<GifResponse> getTrendGif(
                @Query("limit") int limit,
                @Query("offset") int offset,
                @Query("api_key") String key);

        @GET("/v1/gifs/search")
        Call<GifResponse> getSearchGif(
                @Query("q") String name,
                @Query("limit") int limit,
                @Query("offset") int offset,
                @Query("api_key") String key);
    }
}
