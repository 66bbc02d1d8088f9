/*
 * Builds SignInPresenter instances from a SignInInteractor and an Analytics object. get delegates
 * to provideInstance, which pulls one value from each provider at call time, so each get yields a
 * new presenter. newSignInPresenter skips providers for callers that already hold both
 * dependencies.
 */
package com.vallenix.android.presentation.login.sign_in;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.SignInInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<SignInInteractor> signInInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  public SignInPresenter_Factory(Provider<SignInInteractor> signInInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    this.signInInteractorProvider = signInInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignInPresenter get() {
    return provideInstance(signInInteractorProvider, analyticsProvider);
  }

  /**
   * Argument order matters: the interactor goes first and analytics second, matching the
   * SignInPresenter constructor.
   */
  public static SignInPresenter provideInstance(
      Provider<SignInInteractor> signInInteractorProvider, Provider<Analytics> analyticsProvider) {
    return new SignInPresenter(signInInteractorProvider.get(), analyticsProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static SignInPresenter_Factory create(Provider<SignInInteractor> signInInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    return new SignInPresenter_Factory(signInInteractorProvider, analyticsProvider);
  }

  public static SignInPresenter newSignInPresenter(SignInInteractor signInInteractor,
      Analytics analytics) {
    return new SignInPresenter(signInInteractor, analytics);
  }
}
