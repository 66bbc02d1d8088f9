/*
 * Loads trending or searched GIFs, first page or more; results go to the ApiCallback set through
 * setApiCallbackListener, and getResponse may be null.
 */
package com.mad.giphy.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mad.giphy.model.GifResponse;

public interface Interactor {

    void loadTrendGifs();

    void loadMoreTrendGifs();

    void searchGifsByName(@NonNull String name);

    void searchMoreGifsByName(@NonNull String name);

    void setApiCallbackListener(ApiCallback apiCallback);

    @Nullable
    GifResponse getResponse();
}
