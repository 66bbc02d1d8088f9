/*
 * Dagger factory that produces HistoryCallsInteractor instances backed by an ApiService obtained
 * from a Provider or passed in directly.
 */
package com.welvonor.android.domain;

import com.welvonor.android.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryCallsInteractor_Factory implements Factory<HistoryCallsInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public HistoryCallsInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Builds a new interactor per call; the factory keeps no instance.
   */
  @Override
  public HistoryCallsInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Resolves the service provider once for each interactor built.
   */
  public static HistoryCallsInteractor provideInstance(Provider<ApiService> apiServiceProvider) {
    return new HistoryCallsInteractor(apiServiceProvider.get());
  }

  /**
   * Creates a factory that holds the provider unresolved until get() is called.
   */
  public static HistoryCallsInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HistoryCallsInteractor_Factory(apiServiceProvider);
  }

  /**
   * Takes an existing service and skips provider lookup.
   */
  public static HistoryCallsInteractor newHistoryCallsInteractor(ApiService apiService) {
    return new HistoryCallsInteractor(apiService);
  }
}
