/*
 * Builds HostInfoPresenter objects for Dagger. The factory keeps two javax.inject providers, and
 * on each get() call it asks both for a value and passes the results to a new presenter, so every
 * call returns a distinct presenter instance.
 */
package com.vallenix.android.presentation.onboarding.funnel_host;

import com.vallenix.android.domain.onboarding.host.UpdateHostInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostInfoPresenter_Factory implements Factory<HostInfoPresenter> {
  private final Provider<UpdateHostInfo> updateHostInfoProvider;

  private final Provider<HostFunnelManager> hostFunnelManagerProvider;

  /**
   * Providers are stored without null checks, so a null provider fails with a NullPointerException
   * only when get() first runs.
   */
  public HostInfoPresenter_Factory(Provider<UpdateHostInfo> updateHostInfoProvider,
      Provider<HostFunnelManager> hostFunnelManagerProvider) {
    this.updateHostInfoProvider = updateHostInfoProvider;
    this.hostFunnelManagerProvider = hostFunnelManagerProvider;
  }

  @Override
  public HostInfoPresenter get() {
    return provideInstance(updateHostInfoProvider, hostFunnelManagerProvider);
  }

  public static HostInfoPresenter provideInstance(
      Provider<UpdateHostInfo> updateHostInfoProvider,
      Provider<HostFunnelManager> hostFunnelManagerProvider) {
    return new HostInfoPresenter(updateHostInfoProvider.get(), hostFunnelManagerProvider.get());
  }

  public static HostInfoPresenter_Factory create(
      Provider<UpdateHostInfo> updateHostInfoProvider,
      Provider<HostFunnelManager> hostFunnelManagerProvider) {
    return new HostInfoPresenter_Factory(updateHostInfoProvider, hostFunnelManagerProvider);
  }

  /**
   * Skips the providers and wraps dependencies the caller has already resolved.
   */
  public static HostInfoPresenter newHostInfoPresenter(UpdateHostInfo updateHostInfo,
      HostFunnelManager hostFunnelManager) {
    return new HostInfoPresenter(updateHostInfo, hostFunnelManager);
  }
}
