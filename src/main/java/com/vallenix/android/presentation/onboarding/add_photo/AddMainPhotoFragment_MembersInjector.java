/*
 * Fills the dependency fields of an AddMainPhotoFragment from five Providers. injectMembers reads
 * each provider once. Presenter, analytics and progress prefs go to BaseFragment_MembersInjector,
 * the router goes to BaseOnboardingFragment_MembersInjector, and the communication listener goes
 * to this class's own setter. Unlike the sign-in fragment, it takes an OnboardingRouter rather
 * than a LoginRouter and has no login holder or funnels manager.
 */
package com.vallenix.android.presentation.onboarding.add_photo;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.OnboardingRouter;
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment_MembersInjector;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMainPhotoFragment_MembersInjector implements MembersInjector<AddMainPhotoFragment> {
  private final Provider<AddMainPhotoPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  private final Provider<OnboardingRouter> routerProvider;

  private final Provider<CommunicationListener> communicationListenerProvider;

  public AddMainPhotoFragment_MembersInjector(
      Provider<AddMainPhotoPresenter> presenterProvider, Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider, Provider<OnboardingRouter> routerProvider,
      Provider<CommunicationListener> communicationListenerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.routerProvider = routerProvider;
    this.communicationListenerProvider = communicationListenerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and only stores them.
   */
  public static MembersInjector<AddMainPhotoFragment> create(
      Provider<AddMainPhotoPresenter> presenterProvider, Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider, Provider<OnboardingRouter> routerProvider,
      Provider<CommunicationListener> communicationListenerProvider) {
    return new AddMainPhotoFragment_MembersInjector(presenterProvider, analyticsProvider, progressPrefsProvider, routerProvider, communicationListenerProvider);
  }

  /**
   * Order runs from the outermost parent type inward; a get() that throws leaves the fields after
   * it unassigned.
   */
  @Override
  public void injectMembers(AddMainPhotoFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
    BaseOnboardingFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    injectCommunicationListener(instance, communicationListenerProvider.get());
  }

  /**
   * Public and static, so code other than injectMembers can set just this field; the field must
   * stay visible to this package.
   */
  public static void injectCommunicationListener(AddMainPhotoFragment instance,
      CommunicationListener communicationListener) {
    instance.communicationListener = communicationListener;
  }
}
