/*
 * Creates AddMainPhotoPresenter objects from four dependencies: an upload interactor, analytics,
 * progress prefs and a GetLocalAuthInteractor. get forwards the stored providers to
 * provideInstance, which calls get() on each and passes the results to the presenter constructor,
 * so each get returns a new presenter. newAddMainPhotoPresenter takes the dependencies directly
 * for callers that already have them.
 */
package com.vallenix.android.presentation.onboarding.add_photo;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMainPhotoPresenter_Factory implements Factory<AddMainPhotoPresenter> {
  private final Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  /**
   * Supplies the GetLocalAuthInteractor, which every path below passes as the fourth and last
   * presenter constructor argument.
   */
  private final Provider<GetLocalAuthInteractor> getUserInteractorProvider;

  public AddMainPhotoPresenter_Factory(
      Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressPrefs> progressPrefsProvider,
      Provider<GetLocalAuthInteractor> getUserInteractorProvider) {
    this.uploadPhotoInteractorProvider = uploadPhotoInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
  }

  @Override
  public AddMainPhotoPresenter get() {
    return provideInstance(uploadPhotoInteractorProvider, analyticsProvider, progressPrefsProvider, getUserInteractorProvider);
  }

  /**
   * Providers are read in argument order: upload interactor, analytics, progress prefs, then the
   * local-auth interactor. If any of them throws, no presenter is built.
   */
  public static AddMainPhotoPresenter provideInstance(
      Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressPrefs> progressPrefsProvider,
      Provider<GetLocalAuthInteractor> getUserInteractorProvider) {
    return new AddMainPhotoPresenter(uploadPhotoInteractorProvider.get(), analyticsProvider.get(), progressPrefsProvider.get(), getUserInteractorProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static AddMainPhotoPresenter_Factory create(
      Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressPrefs> progressPrefsProvider,
      Provider<GetLocalAuthInteractor> getUserInteractorProvider) {
    return new AddMainPhotoPresenter_Factory(uploadPhotoInteractorProvider, analyticsProvider, progressPrefsProvider, getUserInteractorProvider);
  }

  public static AddMainPhotoPresenter newAddMainPhotoPresenter(
      UploadPhotoInteractor uploadPhotoInteractor, Analytics analytics,
      ProgressPrefs progressPrefs, GetLocalAuthInteractor getUserInteractor) {
    // Same argument order as provideInstance, but without going through providers.
    return new AddMainPhotoPresenter(uploadPhotoInteractor, analytics, progressPrefs, getUserInteractor);
  }
}
