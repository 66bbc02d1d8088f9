/*
 * Creates AddPhotoPresenter objects from five dependencies: an upload interactor, progress prefs,
 * analytics, the OnboardingFunnelManager and an HFunnelManager. The factory holds one provider per
 * dependency, and get hands them to provideInstance. That method reads each provider once and
 * calls the presenter constructor, so every get yields a separate presenter. Whether the
 * dependencies themselves are shared depends on how each provider is bound. newAddPhotoPresenter
 * builds a presenter from ready values.
 */
package com.vallenix.android.presentation.onboarding.add_photo;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor;
import com.vallenix.android.presentation.onboarding.OnboardingFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_h.HFunnelManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPhotoPresenter_Factory implements Factory<AddPhotoPresenter> {
  private final Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  /**
   * Progress prefs comes before analytics here, unlike in AddMainPhotoPresenter_Factory, and every
   * constructor call in this class keeps that order.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<OnboardingFunnelManager> onboardingFunnelManagerProvider;

  private final Provider<HFunnelManager> hFunnelManagerProvider;

  public AddPhotoPresenter_Factory(
      Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider,
      Provider<ProgressPrefs> progressPrefsProvider, Provider<Analytics> analyticsProvider,
      Provider<OnboardingFunnelManager> onboardingFunnelManagerProvider,
      Provider<HFunnelManager> hFunnelManagerProvider) {
    this.uploadPhotoInteractorProvider = uploadPhotoInteractorProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingFunnelManagerProvider = onboardingFunnelManagerProvider;
    this.hFunnelManagerProvider = hFunnelManagerProvider;
  }

  @Override
  public AddPhotoPresenter get() {
    return provideInstance(uploadPhotoInteractorProvider, progressPrefsProvider, analyticsProvider, onboardingFunnelManagerProvider, hFunnelManagerProvider);
  }

  /**
   * Reads the providers in the order upload interactor, progress prefs, analytics, onboarding
   * funnel manager, H funnel manager. If any get() throws, construction stops and no presenter is
   * returned.
   */
  public static AddPhotoPresenter provideInstance(
      Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider,
      Provider<ProgressPrefs> progressPrefsProvider, Provider<Analytics> analyticsProvider,
      Provider<OnboardingFunnelManager> onboardingFunnelManagerProvider,
      Provider<HFunnelManager> hFunnelManagerProvider) {
    return new AddPhotoPresenter(uploadPhotoInteractorProvider.get(), progressPrefsProvider.get(), analyticsProvider.get(), onboardingFunnelManagerProvider.get(), hFunnelManagerProvider.get());
  }

  /**
   * Stores the providers without calling them, so creating the factory fetches no dependencies.
   */
  public static AddPhotoPresenter_Factory create(
      Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider,
      Provider<ProgressPrefs> progressPrefsProvider, Provider<Analytics> analyticsProvider,
      Provider<OnboardingFunnelManager> onboardingFunnelManagerProvider,
      Provider<HFunnelManager> hFunnelManagerProvider) {
    return new AddPhotoPresenter_Factory(uploadPhotoInteractorProvider, progressPrefsProvider, analyticsProvider, onboardingFunnelManagerProvider, hFunnelManagerProvider);
  }

  /**
   * Takes the same five values in the same order as the presenter constructor.
   */
  public static AddPhotoPresenter newAddPhotoPresenter(
      UploadPhotoInteractor uploadPhotoInteractor, ProgressPrefs progressPrefs,
      Analytics analytics, OnboardingFunnelManager onboardingFunnelManager,
      HFunnelManager hFunnelManager) {
    return new AddPhotoPresenter(uploadPhotoInteractor, progressPrefs, analytics, onboardingFunnelManager, hFunnelManager);
  }
}
