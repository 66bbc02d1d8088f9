/*
 * Builds SignUpInteractor for Dagger from seven providers: job and UI schedulers, AuthProvider,
 * UserProvider, PermissionsManager, Analytics and RemoteConfigManager. create and the constructor
 * only store the providers. get hands all seven to provideInstance, which resolves each in
 * declaration order and passes the results by position to the SignUpInteractor constructor. Every
 * get therefore produces a new interactor, while whether the dependencies are shared depends on
 * the providers themselves. newSignUpInteractor takes the seven dependencies already resolved.
 */
package com.vallenix.android.domain.login.auth;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.user.UserProvider;
import com.vallenix.android.presentation.utils.permissions.PermissionsManager;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SignUpInteractor_Factory implements Factory<SignUpInteractor> {
  /**
   * The two Scheduler providers are told apart only by position, and every method here puts the
   * job scheduler first and the UI scheduler second.
   */
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Providers are stored as given, so a null one causes a NullPointerException only later, when
   * get reaches it.
   */
  public SignUpInteractor_Factory(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthProvider> authProvider,
      Provider<UserProvider> userProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.authProvider = authProvider;
    this.userProvider = userProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Each call repeats the full resolution, so seven provider lookups happen for every
   * SignUpInteractor built.
   */
  @Override
  public SignUpInteractor get() {
    return provideInstance(
        jobSchedulerProvider,
        uiSchedulerProvider,
        authProvider,
        userProvider,
        permissionsManagerProvider,
        analyticsProvider,
        remoteConfigManagerProvider);
  }

  public static SignUpInteractor provideInstance(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthProvider> authProvider,
      Provider<UserProvider> userProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // Providers are called left to right in this argument list; if one throws, the later ones are
    // never resolved and no interactor is built.
    return new SignUpInteractor(
        jobSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        authProvider.get(),
        userProvider.get(),
        permissionsManagerProvider.get(),
        analyticsProvider.get(),
        remoteConfigManagerProvider.get());
  }

  public static SignUpInteractor_Factory create(
      Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthProvider> authProvider,
      Provider<UserProvider> userProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new SignUpInteractor_Factory(
        jobSchedulerProvider,
        uiSchedulerProvider,
        authProvider,
        userProvider,
        permissionsManagerProvider,
        analyticsProvider,
        remoteConfigManagerProvider);
  }

  /**
   * Parameter order mirrors provideInstance, so each constructor slot receives the same dependency
   * whichever path a caller takes.
   */
  public static SignUpInteractor newSignUpInteractor(
      Scheduler jobScheduler,
      Scheduler uiScheduler,
      AuthProvider authProvider,
      UserProvider userProvider,
      PermissionsManager permissionsManager,
      Analytics analytics,
      RemoteConfigManager remoteConfigManager) {
    return new SignUpInteractor(jobScheduler, uiScheduler, authProvider, userProvider,
        permissionsManager, analytics, remoteConfigManager);
  }
}
