/*
 * Dagger factory that builds a TopUsersInteractor from an ApiService provider. get() resolves the
 * provider on every call and creates a new interactor each time. create and newTopUsersInteractor
 * offer wrapped and direct construction.
 */
package com.welvonor.android.domain;

import com.welvonor.android.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUsersInteractor_Factory implements Factory<TopUsersInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public TopUsersInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TopUsersInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  public static TopUsersInteractor provideInstance(Provider<ApiService> apiServiceProvider) {
    // The provider is resolved here, at the moment of construction, not when the factory is
    // created.
    return new TopUsersInteractor(apiServiceProvider.get());
  }

  public static TopUsersInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TopUsersInteractor_Factory(apiServiceProvider);
  }

  public static TopUsersInteractor newTopUsersInteractor(ApiService apiService) {
    return new TopUsersInteractor(apiService);
  }
}
