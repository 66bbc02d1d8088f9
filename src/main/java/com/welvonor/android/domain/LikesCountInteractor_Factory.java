/*
 * Dagger factory for LikesCountInteractor, which needs only an ApiService, obtained from a
 * Provider or supplied directly.
 */
package com.welvonor.android.domain;

import com.welvonor.android.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikesCountInteractor_Factory implements Factory<LikesCountInteractor> {
  private final Provider<ApiService> mApiServiceProvider;

  public LikesCountInteractor_Factory(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  /**
   * Returns a newly constructed interactor each time it is called.
   */
  @Override
  public LikesCountInteractor get() {
    return provideInstance(mApiServiceProvider);
  }

  /**
   * Calls the provider's get() for every interactor built, so sharing depends on the provider's
   * scope.
   */
  public static LikesCountInteractor provideInstance(Provider<ApiService> mApiServiceProvider) {
    return new LikesCountInteractor(mApiServiceProvider.get());
  }

  /**
   * Keeps the provider as given, without resolving it.
   */
  public static LikesCountInteractor_Factory create(Provider<ApiService> mApiServiceProvider) {
    return new LikesCountInteractor_Factory(mApiServiceProvider);
  }

  /**
   * Builds straight from a supplied service.
   */
  public static LikesCountInteractor newLikesCountInteractor(ApiService mApiService) {
    return new LikesCountInteractor(mApiService);
  }
}
