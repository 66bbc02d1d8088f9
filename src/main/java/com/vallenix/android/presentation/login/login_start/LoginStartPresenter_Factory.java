/*
 * Builds LoginStartPresenter objects through constructor injection. It keeps eleven Providers, one
 * per constructor argument. get() hands them to provideInstance, which resolves each one and calls
 * the constructor, so every get() makes a new presenter with no caching here. create() builds the
 * factory from providers, while newLoginStartPresenter takes already-resolved values and skips the
 * Providers entirely; all paths pass arguments in the same eleven-slot order the constructor
 * expects.
 */
package com.vallenix.android.presentation.login.login_start;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.AuthDataManager;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.login.auth.SocialSignInInteractor;
import com.vallenix.android.domain.login.user.GetUserAvatarInteractor;
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor;
import com.vallenix.android.presentation.login.LoginHolder;
import com.vallenix.android.presentation.utils.funnels.FunnelsManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.nornedex.NorneDex;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginStartPresenter_Factory implements Factory<LoginStartPresenter> {
  /**
   * Fields mirror the presenter constructor's parameters one-to-one, in the same order. Adding a
   * constructor parameter means adding a field, a constructor argument, and an entry in each of
   * the static methods below.
   */
  private final Provider<LoginHolder> loginHolderProvider;

  /**
   * This field holds a Provider of NorneDex, not the login provider itself. get() is
   * needed to reach the instance.
   */
  private final Provider<NorneDex> norneDex;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  private final Provider<SocialSignInInteractor> socialSignInInteractorProvider;

  private final Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider;

  private final Provider<GetKashaInteractor> getKashaInteractorProvider;

  private final Provider<GetUserAvatarInteractor> getUserAvatarInteractorProvider;

  /**
   * This provider supplies the AuthDataManager argument, the eighth in constructor order.
   */
  private final Provider<AuthDataManager> authManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FunnelsManager> funnelsManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public LoginStartPresenter_Factory(
      Provider<LoginHolder> loginHolderProvider,
      Provider<NorneDex> norneDex,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<SocialSignInInteractor> socialSignInInteractorProvider,
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<GetKashaInteractor> getKashaInteractorProvider,
      Provider<GetUserAvatarInteractor> getUserAvatarInteractorProvider,
      Provider<AuthDataManager> authManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FunnelsManager> funnelsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.loginHolderProvider = loginHolderProvider;
    this.norneDex = norneDex;
    this.progressPrefsProvider = progressPrefsProvider;
    this.socialSignInInteractorProvider = socialSignInInteractorProvider;
    this.getLocalAuthInteractorProvider = getLocalAuthInteractorProvider;
    this.getKashaInteractorProvider = getKashaInteractorProvider;
    this.getUserAvatarInteractorProvider = getUserAvatarInteractorProvider;
    this.authManagerProvider = authManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.funnelsManagerProvider = funnelsManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so the instance and static paths share
   * one construction routine. Called twice, it yields two distinct presenters, each with freshly
   * pulled dependencies.
   */
  @Override
  public LoginStartPresenter get() {
    return provideInstance(
        loginHolderProvider,
        norneDex,
        progressPrefsProvider,
        socialSignInInteractorProvider,
        getLocalAuthInteractorProvider,
        getKashaInteractorProvider,
        getUserAvatarInteractorProvider,
        authManagerProvider,
        analyticsProvider,
        funnelsManagerProvider,
        remoteConfigManagerProvider);
  }

  /**
   * Calls get() on all eleven providers, left to right in argument order, then passes the results
   * to the constructor. If any get() throws, no presenter is made, though the providers earlier in
   * the list have already been called.
   */
  public static LoginStartPresenter provideInstance(
      Provider<LoginHolder> loginHolderProvider,
      Provider<NorneDex> norneDex,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<SocialSignInInteractor> socialSignInInteractorProvider,
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<GetKashaInteractor> getKashaInteractorProvider,
      Provider<GetUserAvatarInteractor> getUserAvatarInteractorProvider,
      Provider<AuthDataManager> authManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FunnelsManager> funnelsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // Each get() result is used directly with no null check, so whatever a provider returns,
    // including null, reaches the constructor.
    return new LoginStartPresenter(
        loginHolderProvider.get(),
        norneDex.get(),
        progressPrefsProvider.get(),
        socialSignInInteractorProvider.get(),
        getLocalAuthInteractorProvider.get(),
        getKashaInteractorProvider.get(),
        getUserAvatarInteractorProvider.get(),
        authManagerProvider.get(),
        analyticsProvider.get(),
        funnelsManagerProvider.get(),
        remoteConfigManagerProvider.get());
  }

  /**
   * Static method for obtaining this Factory; it passes the eleven providers through unchanged.
   */
  public static LoginStartPresenter_Factory create(
      Provider<LoginHolder> loginHolderProvider,
      Provider<NorneDex> norneDex,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<SocialSignInInteractor> socialSignInInteractorProvider,
      Provider<GetLocalAuthInteractor> getLocalAuthInteractorProvider,
      Provider<GetKashaInteractor> getKashaInteractorProvider,
      Provider<GetUserAvatarInteractor> getUserAvatarInteractorProvider,
      Provider<AuthDataManager> authManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FunnelsManager> funnelsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new LoginStartPresenter_Factory(
        loginHolderProvider,
        norneDex,
        progressPrefsProvider,
        socialSignInInteractorProvider,
        getLocalAuthInteractorProvider,
        getKashaInteractorProvider,
        getUserAvatarInteractorProvider,
        authManagerProvider,
        analyticsProvider,
        funnelsManagerProvider,
        remoteConfigManagerProvider);
  }

  /**
   * For callers that already hold the dependency objects: no Provider is involved and no get() is
   * called, so each argument reaches the constructor exactly as given, in the same order that
   * provideInstance uses.
   */
  public static LoginStartPresenter newLoginStartPresenter(
      LoginHolder loginHolder,
      NorneDex norneDex,
      ProgressPrefs progressPrefs,
      SocialSignInInteractor socialSignInInteractor,
      GetLocalAuthInteractor getLocalAuthInteractor,
      GetKashaInteractor getKashaInteractor,
      GetUserAvatarInteractor getUserAvatarInteractor,
      AuthDataManager authManager,
      Analytics analytics,
      FunnelsManager funnelsManager,
      RemoteConfigManager remoteConfigManager) {
    return new LoginStartPresenter(
        loginHolder,
        norneDex,
        progressPrefs,
        socialSignInInteractor,
        getLocalAuthInteractor,
        getKashaInteractor,
        getUserAvatarInteractor,
        authManager,
        analytics,
        funnelsManager,
        remoteConfigManager);
  }
}
