/*
 * Supplies a LoginHolder on request: get() pulls an Analytics and a SignUpInteractor from their
 * providers and passes them to the module's prodiveLoginHolder method, rejecting a null result.
 * The static helpers let the same path run without holding a factory instance.
 */
package com.vallenix.android.presentation.di.module.login;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.SignUpInteractor;
import com.vallenix.android.presentation.login.LoginHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDataModule_ProdiveLoginHolderFactory implements Factory<LoginHolder> {
  /**
   * Module instance whose prodiveLoginHolder builds the result; the factory keeps it for every
   * call.
   */
  private final LoginDataModule module;

  /**
   * Providers are resolved on each get(), not at construction, so dependencies are fetched only
   * when a holder is requested.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SignUpInteractor> signUpInteractorProvider;

  public LoginDataModule_ProdiveLoginHolderFactory(LoginDataModule module,
      Provider<Analytics> analyticsProvider, Provider<SignUpInteractor> signUpInteractorProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.signUpInteractorProvider = signUpInteractorProvider;
  }

  @Override
  public LoginHolder get() {
    return provideInstance(module, analyticsProvider, signUpInteractorProvider);
  }

  /**
   * Arguments are evaluated left to right, so analytics is obtained before the sign-up interactor.
   */
  public static LoginHolder provideInstance(LoginDataModule module,
      Provider<Analytics> analyticsProvider, Provider<SignUpInteractor> signUpInteractorProvider) {
    return proxyProdiveLoginHolder(
        module, analyticsProvider.get(), signUpInteractorProvider.get());
  }

  public static LoginDataModule_ProdiveLoginHolderFactory create(LoginDataModule module,
      Provider<Analytics> analyticsProvider, Provider<SignUpInteractor> signUpInteractorProvider) {
    return new LoginDataModule_ProdiveLoginHolderFactory(
        module, analyticsProvider, signUpInteractorProvider);
  }

  public static LoginHolder proxyProdiveLoginHolder(LoginDataModule instance,
      Analytics analytics, SignUpInteractor signUpInteractor) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // passing null on.
    return Preconditions.checkNotNull(
        instance.prodiveLoginHolder(analytics, signUpInteractor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
