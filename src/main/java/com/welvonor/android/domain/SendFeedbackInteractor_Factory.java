/*
 * Dagger factory that builds SendFeedbackInteractor around an ApiService supplied by a Provider or
 * passed directly.
 */
package com.welvonor.android.domain;

import com.welvonor.android.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFeedbackInteractor_Factory implements Factory<SendFeedbackInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public SendFeedbackInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Creates a distinct interactor on each call.
   */
  @Override
  public SendFeedbackInteractor get() {
    return provideInstance(apiServiceProvider);
  }

  /**
   * Resolves the service provider once for every interactor built.
   */
  public static SendFeedbackInteractor provideInstance(Provider<ApiService> apiServiceProvider) {
    return new SendFeedbackInteractor(apiServiceProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved yet.
   */
  public static SendFeedbackInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SendFeedbackInteractor_Factory(apiServiceProvider);
  }

  /**
   * Builds from the given service without any provider lookup.
   */
  public static SendFeedbackInteractor newSendFeedbackInteractor(ApiService apiService) {
    return new SendFeedbackInteractor(apiService);
  }
}
