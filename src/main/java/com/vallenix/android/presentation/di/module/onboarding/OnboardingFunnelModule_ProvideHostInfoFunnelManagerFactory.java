/*
 * Supplies a HostFunnelManager by taking the current OnboardingActivity from its provider and
 * passing it to the module's provideHostInfoFunnelManager. A null result is rejected. No instance
 * is kept here, so every get() resolves the activity and calls the module again.
 */
package com.vallenix.android.presentation.di.module.onboarding;

import com.vallenix.android.presentation.onboarding.OnboardingActivity;
import com.vallenix.android.presentation.onboarding.funnel_host.HostFunnelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingFunnelModule_ProvideHostInfoFunnelManagerFactory implements Factory<HostFunnelManager> {
  private final OnboardingFunnelModule module;

  private final Provider<OnboardingActivity> onboardingActivityProvider;

  /**
   * Only stores the module and the provider; the activity is not resolved until get() runs.
   */
  public OnboardingFunnelModule_ProvideHostInfoFunnelManagerFactory(OnboardingFunnelModule module,
      Provider<OnboardingActivity> onboardingActivityProvider) {
    this.module = module;
    this.onboardingActivityProvider = onboardingActivityProvider;
  }

  @Override
  public HostFunnelManager get() {
    return provideInstance(module, onboardingActivityProvider);
  }

  public static HostFunnelManager provideInstance(OnboardingFunnelModule module,
      Provider<OnboardingActivity> onboardingActivityProvider) {
    // The provider is asked on each call, so the module receives whatever activity the provider
    // yields at that moment, not one captured when the factory was created.
    return proxyProvideHostInfoFunnelManager(module, onboardingActivityProvider.get());
  }

  public static OnboardingFunnelModule_ProvideHostInfoFunnelManagerFactory create(
      OnboardingFunnelModule module, Provider<OnboardingActivity> onboardingActivityProvider) {
    return new OnboardingFunnelModule_ProvideHostInfoFunnelManagerFactory(module, onboardingActivityProvider);
  }

  /**
   * Static entry point for code that already holds the activity and needs no Provider.
   */
  public static HostFunnelManager proxyProvideHostInfoFunnelManager(OnboardingFunnelModule instance,
      OnboardingActivity onboardingActivity) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so consumers never see a null manager.
    return Preconditions.checkNotNull(instance.provideHostInfoFunnelManager(onboardingActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
