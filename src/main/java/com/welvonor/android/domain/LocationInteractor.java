/*
 * Sends location data to the server through ApiService: a post code whose outcome reaches a
 * caller-supplied listener, or coordinates whose outcome goes to a shared default callback.
 */
package com.welvonor.android.domain;

import androidx.annotation.NonNull;

import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestListener;
import com.welvonor.android.viper.Interactor;

import javax.inject.Inject;

public class LocationInteractor {

  ApiService mApiService;

  @Inject
  public LocationInteractor(ApiService api) {
    mApiService = api;
  }

  /**
   * The request is queued asynchronously, and the listener learns its outcome through the callback
   * built by MiddlewareResponse.
   */
  public void savePostCode(String code, @NonNull RequestListener l) {
    mApiService.sendPostCode(code).enqueue(MiddlewareResponse.getResponseListener(l));
  }

  /**
   * The caller receives no result here; Interactor.mDefaultCallback handles the response.
   */
  public void saveGeo(double lat, double lng) {
    mApiService.sendGeo(lat, lng).enqueue(Interactor.mDefaultCallback);
  }

}
