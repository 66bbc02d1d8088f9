/*
 * Fills the injectable fields of an AddMainPhotoModerationFragment for Dagger. The injector holds
 * one provider per dependency, and injectMembers resolves each provider once per call. It first
 * hands the presenter, analytics, progress prefs and router to the static helpers of the two
 * base-class injectors. It then passes the communication listener to this class's own helper.
 */
package com.vallenix.android.presentation.onboarding.funnel_host.photo;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.OnboardingRouter;
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment_MembersInjector;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMainPhotoModerationFragment_MembersInjector
    implements MembersInjector<AddMainPhotoModerationFragment> {
  private final Provider<AddMainPhotoModerationPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  private final Provider<OnboardingRouter> routerProvider;

  private final Provider<CommunicationListener> communicationListenerProvider;

  public AddMainPhotoModerationFragment_MembersInjector(
      Provider<AddMainPhotoModerationPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<OnboardingRouter> routerProvider,
      Provider<CommunicationListener> communicationListenerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.routerProvider = routerProvider;
    this.communicationListenerProvider = communicationListenerProvider;
  }

  /**
   * Equivalent to the constructor. The injector keeps the providers rather than their values, so
   * each injectMembers call pulls fresh results from them.
   */
  public static MembersInjector<AddMainPhotoModerationFragment> create(
      Provider<AddMainPhotoModerationPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<OnboardingRouter> routerProvider,
      Provider<CommunicationListener> communicationListenerProvider) {
    return new AddMainPhotoModerationFragment_MembersInjector(
        presenterProvider,
        analyticsProvider,
        progressPrefsProvider,
        routerProvider,
        communicationListenerProvider);
  }

  /**
   * Base-class fields are set before the subclass field, which is Dagger's superclass-first order.
   * The instance must be non-null, because injectCommunicationListener dereferences it and throws
   * a NullPointerException otherwise.
   */
  @Override
  public void injectMembers(AddMainPhotoModerationFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
    BaseOnboardingFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    injectCommunicationListener(instance, communicationListenerProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because the fragment's communicationListener
   * is not private and the fragment is in this same package. Making that field private breaks this
   * line.
   */
  public static void injectCommunicationListener(
      AddMainPhotoModerationFragment instance, CommunicationListener communicationListener) {
    instance.communicationListener = communicationListener;
  }
}
