/*
 * Provides ChooseInterestsPresenter instances to Dagger. The factory stores providers for the
 * get-interests interactor, the save-interests interactor and the OnboardingFunnelManager. Each
 * get() resolves all three through provideInstance and passes them, in that order, to a new
 * presenter. The static create and newChooseInterestsPresenter methods offer the same
 * construction, the first from providers and the second from already-resolved objects.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.choose_interests;

import com.vallenix.android.domain.onboarding.choose_interests.GetInterestsInteractor;
import com.vallenix.android.domain.onboarding.choose_interests.SaveInterestsInteractor;
import com.vallenix.android.presentation.onboarding.OnboardingFunnelManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseInterestsPresenter_Factory implements Factory<ChooseInterestsPresenter> {
  private final Provider<GetInterestsInteractor> getInterestsInteractorProvider;

  private final Provider<SaveInterestsInteractor> saveInterestsInteractorProvider;

  private final Provider<OnboardingFunnelManager> onboardingFunnelManagerProvider;

  /**
   * Only stores the providers and resolves nothing until get(), so a null provider is not detected
   * at construction.
   */
  public ChooseInterestsPresenter_Factory(
      Provider<GetInterestsInteractor> getInterestsInteractorProvider,
      Provider<SaveInterestsInteractor> saveInterestsInteractorProvider,
      Provider<OnboardingFunnelManager> onboardingFunnelManagerProvider) {
    this.getInterestsInteractorProvider = getInterestsInteractorProvider;
    this.saveInterestsInteractorProvider = saveInterestsInteractorProvider;
    this.onboardingFunnelManagerProvider = onboardingFunnelManagerProvider;
  }

  /**
   * Returns a distinct presenter on every call, because provideInstance always runs new.
   */
  @Override
  public ChooseInterestsPresenter get() {
    return provideInstance(
        getInterestsInteractorProvider,
        saveInterestsInteractorProvider,
        onboardingFunnelManagerProvider);
  }

  /**
   * Each provider is asked once per call, in argument order. Whether repeated calls share
   * interactor or manager objects depends on the providers' scopes, while the presenter itself is
   * always new.
   */
  public static ChooseInterestsPresenter provideInstance(
      Provider<GetInterestsInteractor> getInterestsInteractorProvider,
      Provider<SaveInterestsInteractor> saveInterestsInteractorProvider,
      Provider<OnboardingFunnelManager> onboardingFunnelManagerProvider) {
    return new ChooseInterestsPresenter(
        getInterestsInteractorProvider.get(),
        saveInterestsInteractorProvider.get(),
        onboardingFunnelManagerProvider.get());
  }

  public static ChooseInterestsPresenter_Factory create(
      Provider<GetInterestsInteractor> getInterestsInteractorProvider,
      Provider<SaveInterestsInteractor> saveInterestsInteractorProvider,
      Provider<OnboardingFunnelManager> onboardingFunnelManagerProvider) {
    return new ChooseInterestsPresenter_Factory(
        getInterestsInteractorProvider,
        saveInterestsInteractorProvider,
        onboardingFunnelManagerProvider);
  }

  /**
   * For callers that hold the three dependencies directly; no providers are consulted.
   */
  public static ChooseInterestsPresenter newChooseInterestsPresenter(
      GetInterestsInteractor getInterestsInteractor,
      SaveInterestsInteractor saveInterestsInteractor,
      OnboardingFunnelManager onboardingFunnelManager) {
    return new ChooseInterestsPresenter(
        getInterestsInteractor, saveInterestsInteractor, onboardingFunnelManager);
  }
}
