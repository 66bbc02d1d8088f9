/*
 * Receives the outcome of an Interactor load: the GIFs, or a failure.
 */
package com.mad.giphy.interfaces;

import androidx.annotation.NonNull;

import com.mad.giphy.model.Gif;

import java.util.List;

public interface ApiCallback {

    void onGifsLoaded(@NonNull List<Gif> gifList);

    void onGifsLoadFailed();
}
