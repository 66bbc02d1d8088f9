/*
 * Sets the injected fields of a LoginActivity after the activity exists. It holds one Provider per
 * dependency, and injectMembers pulls one value from each and writes it into the activity. The two
 * fields owned by the base activity go through BaseActivity_MembersInjector, and the five declared
 * on LoginActivity go through the static setters at the end. Nothing is resolved until
 * injectMembers is called, so the same injector can fill many activities.
 */
package com.vallenix.android.presentation.login;

import androidx.fragment.app.Fragment;

import com.vallenix.android.data.local.prefs.WarmupDataManager;
import com.vallenix.android.presentation.common.BaseActivity_MembersInjector;
import com.vallenix.android.presentation.utils.communication.Communicator;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets whatever its Provider
   * returns at that moment, shared or new depending on that binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportAndroidInjectorProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  private final Provider<Communicator> communicatorProvider;

  private final Provider<WarmupDataManager> warmupDataManagerProvider;

  private final Provider<LoginHolder> loginHolderProvider;

  private final Provider<SignUpFunnelManager> signUpFunnelManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Only stores the seven providers; it calls none of them.
   */
  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportAndroidInjectorProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<Communicator> communicatorProvider,
      Provider<WarmupDataManager> warmupDataManagerProvider,
      Provider<LoginHolder> loginHolderProvider,
      Provider<SignUpFunnelManager> signUpFunnelManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.dispatchingSupportAndroidInjectorProvider = dispatchingSupportAndroidInjectorProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.communicatorProvider = communicatorProvider;
    this.warmupDataManagerProvider = warmupDataManagerProvider;
    this.loginHolderProvider = loginHolderProvider;
    this.signUpFunnelManagerProvider = signUpFunnelManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Builds the injector by passing its arguments through unchanged and in the same order.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportAndroidInjectorProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<Communicator> communicatorProvider,
      Provider<WarmupDataManager> warmupDataManagerProvider,
      Provider<LoginHolder> loginHolderProvider,
      Provider<SignUpFunnelManager> signUpFunnelManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new LoginActivity_MembersInjector(
        dispatchingSupportAndroidInjectorProvider,
        progressPrefsProvider,
        communicatorProvider,
        warmupDataManagerProvider,
        loginHolderProvider,
        signUpFunnelManagerProvider,
        remoteConfigManagerProvider);
  }

  /**
   * Makes seven get() calls per injection, one per field. If a provider throws, the fields set
   * before it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class fields are set first, through the base injector's own static setters, so the base
    // activity's injection steps live in one place.
    BaseActivity_MembersInjector.injectDispatchingSupportAndroidInjector(
        instance, dispatchingSupportAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
    injectWarmupDataManager(instance, warmupDataManagerProvider.get());
    injectLoginHolder(instance, loginHolderProvider.get());
    injectSignUpFunnelManager(instance, signUpFunnelManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  /**
   * Each setter writes the field directly with no null check, so a null argument leaves the field
   * null; the fields must be visible to this package.
   */
  public static void injectCommunicator(LoginActivity instance, Communicator communicator) {
    instance.communicator = communicator;
  }

  public static void injectWarmupDataManager(
      LoginActivity instance, WarmupDataManager warmupDataManager) {
    instance.warmupDataManager = warmupDataManager;
  }

  public static void injectLoginHolder(LoginActivity instance, LoginHolder loginHolder) {
    instance.loginHolder = loginHolder;
  }

  public static void injectSignUpFunnelManager(
      LoginActivity instance, SignUpFunnelManager signUpFunnelManager) {
    instance.signUpFunnelManager = signUpFunnelManager;
  }

  public static void injectRemoteConfigManager(
      LoginActivity instance, RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
