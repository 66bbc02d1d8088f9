/*
 * Supplies AddMainPhotoModerationPresenter instances to Dagger. Five providers are held in fields,
 * and get() routes them through provideInstance. That method resolves each provider and passes the
 * values, in a fixed order, to the presenter constructor, so each call builds a new presenter. The
 * static create and newAddMainPhotoModerationPresenter methods give the same construction without
 * an existing factory; the second takes resolved objects instead of providers.
 */
package com.vallenix.android.presentation.onboarding.funnel_host.photo;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor;
import com.vallenix.android.presentation.onboarding.funnel_host.HostFunnelManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMainPhotoModerationPresenter_Factory
    implements Factory<AddMainPhotoModerationPresenter> {
  private final Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  /**
   * Yields the GetLocalAuthInteractor that becomes the presenter's fourth constructor argument.
   */
  private final Provider<GetLocalAuthInteractor> getUserInteractorProvider;

  private final Provider<HostFunnelManager> hostFunnelManagerProvider;

  /**
   * No null checks are made on the providers, so a null one surfaces only when get() runs.
   */
  public AddMainPhotoModerationPresenter_Factory(
      Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<GetLocalAuthInteractor> getUserInteractorProvider,
      Provider<HostFunnelManager> hostFunnelManagerProvider) {
    this.uploadPhotoInteractorProvider = uploadPhotoInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.hostFunnelManagerProvider = hostFunnelManagerProvider;
  }

  /**
   * Delegates to provideInstance, so the field-based path and the static path build presenters the
   * same way.
   */
  @Override
  public AddMainPhotoModerationPresenter get() {
    return provideInstance(
        uploadPhotoInteractorProvider,
        analyticsProvider,
        progressPrefsProvider,
        getUserInteractorProvider,
        hostFunnelManagerProvider);
  }

  /**
   * Calls get() on every provider in argument order, left to right as Java evaluates arguments.
   * Whether two presenters share the same interactor or analytics object depends on each
   * provider's scope, not on this code. A null provider here throws a NullPointerException before
   * the presenter is created.
   */
  public static AddMainPhotoModerationPresenter provideInstance(
      Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<GetLocalAuthInteractor> getUserInteractorProvider,
      Provider<HostFunnelManager> hostFunnelManagerProvider) {
    return new AddMainPhotoModerationPresenter(
        uploadPhotoInteractorProvider.get(),
        analyticsProvider.get(),
        progressPrefsProvider.get(),
        getUserInteractorProvider.get(),
        hostFunnelManagerProvider.get());
  }

  public static AddMainPhotoModerationPresenter_Factory create(
      Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<GetLocalAuthInteractor> getUserInteractorProvider,
      Provider<HostFunnelManager> hostFunnelManagerProvider) {
    return new AddMainPhotoModerationPresenter_Factory(
        uploadPhotoInteractorProvider,
        analyticsProvider,
        progressPrefsProvider,
        getUserInteractorProvider,
        hostFunnelManagerProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, with no provider lookups.
   */
  public static AddMainPhotoModerationPresenter newAddMainPhotoModerationPresenter(
      UploadPhotoInteractor uploadPhotoInteractor,
      Analytics analytics,
      ProgressPrefs progressPrefs,
      GetLocalAuthInteractor getUserInteractor,
      HostFunnelManager hostFunnelManager) {
    return new AddMainPhotoModerationPresenter(
        uploadPhotoInteractor, analytics, progressPrefs, getUserInteractor, hostFunnelManager);
  }
}
