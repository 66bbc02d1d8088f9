/*
 * Builds the OnboardingFunnelManager from four collaborators: OriginalFunnelManager,
 * HFunnelManager, HostFunnelManager and FunnelsManager. get() delegates to provideInstance, which
 * resolves each provider once and hands the four results to the module's
 * provideOnboardingFunnelManager. A null result from the module becomes an exception instead of
 * being returned. Nothing is cached between calls, so each get() asks all four providers and the
 * module afresh.
 */
package com.vallenix.android.presentation.di.module.onboarding;

import com.vallenix.android.presentation.onboarding.OnboardingFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_h.HFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_host.HostFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_original.OriginalFunnelManager;
import com.vallenix.android.presentation.utils.funnels.FunnelsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field holds a Provider rather than an object, so dependencies are created lazily on every
 * get() instead of when the factory is built.
 */
public final class OnboardingFunnelModule_ProvideOnboardingFunnelManagerFactory implements Factory<OnboardingFunnelManager> {
  private final OnboardingFunnelModule module;

  private final Provider<OriginalFunnelManager> originalFunnelManagerProvider;

  private final Provider<HFunnelManager> hFunnelManagerProvider;

  private final Provider<HostFunnelManager> hostFunnelManagerProvider;

  private final Provider<FunnelsManager> funnelsManagerProvider;

  public OnboardingFunnelModule_ProvideOnboardingFunnelManagerFactory(OnboardingFunnelModule module,
      Provider<OriginalFunnelManager> originalFunnelManagerProvider,
      Provider<HFunnelManager> hFunnelManagerProvider,
      Provider<HostFunnelManager> hostFunnelManagerProvider,
      Provider<FunnelsManager> funnelsManagerProvider) {
    this.module = module;
    this.originalFunnelManagerProvider = originalFunnelManagerProvider;
    this.hFunnelManagerProvider = hFunnelManagerProvider;
    this.hostFunnelManagerProvider = hostFunnelManagerProvider;
    this.funnelsManagerProvider = funnelsManagerProvider;
  }

  @Override
  public OnboardingFunnelManager get() {
    return provideInstance(module, originalFunnelManagerProvider, hFunnelManagerProvider, hostFunnelManagerProvider, funnelsManagerProvider);
  }

  public static OnboardingFunnelManager provideInstance(OnboardingFunnelModule module,
      Provider<OriginalFunnelManager> originalFunnelManagerProvider,
      Provider<HFunnelManager> hFunnelManagerProvider,
      Provider<HostFunnelManager> hostFunnelManagerProvider,
      Provider<FunnelsManager> funnelsManagerProvider) {
    // Java evaluates these arguments left to right, so the providers run in the order original, H,
    // host, funnels. An exception from any of them stops the build before the module method is
    // reached.
    return proxyProvideOnboardingFunnelManager(module, originalFunnelManagerProvider.get(), hFunnelManagerProvider.get(), hostFunnelManagerProvider.get(), funnelsManagerProvider.get());
  }

  /**
   * Creation only captures the module and providers; none of them is resolved here, so building
   * the factory cannot fail because of a dependency.
   */
  public static OnboardingFunnelModule_ProvideOnboardingFunnelManagerFactory create(
      OnboardingFunnelModule module, Provider<OriginalFunnelManager> originalFunnelManagerProvider,
      Provider<HFunnelManager> hFunnelManagerProvider,
      Provider<HostFunnelManager> hostFunnelManagerProvider,
      Provider<FunnelsManager> funnelsManagerProvider) {
    return new OnboardingFunnelModule_ProvideOnboardingFunnelManagerFactory(module, originalFunnelManagerProvider, hFunnelManagerProvider, hostFunnelManagerProvider, funnelsManagerProvider);
  }

  /**
   * Lets callers that already hold all four managers reach the module method directly, with the
   * same null check as the provider path.
   */
  public static OnboardingFunnelManager proxyProvideOnboardingFunnelManager(
      OnboardingFunnelModule instance, OriginalFunnelManager originalFunnelManager,
      HFunnelManager hFunnelManager, HostFunnelManager hostFunnelManager,
      FunnelsManager funnelsManager) {
    // A null from the module throws a NullPointerException with this message, so a funnel manager
    // reaching consumers is never null.
    return Preconditions.checkNotNull(instance.provideOnboardingFunnelManager(originalFunnelManager, hFunnelManager, hostFunnelManager, funnelsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
