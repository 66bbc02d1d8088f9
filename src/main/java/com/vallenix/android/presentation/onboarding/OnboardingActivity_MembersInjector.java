/*
 * Fills the dependency fields of an OnboardingActivity from five Providers supplied at
 * construction. injectMembers calls get() once on each provider. It first passes the fragment
 * injector and ProgressPrefs to the static helpers of BaseActivity_MembersInjector for fields the
 * parent type declares. It then sets communicator, onboardingFunnelManager and analytics through
 * this class's own static methods, which write the fields directly and can also be called on their
 * own to replace a single dependency.
 */
package com.vallenix.android.presentation.onboarding;

import androidx.fragment.app.Fragment;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.common.BaseActivity_MembersInjector;
import com.vallenix.android.presentation.utils.communication.Communicator;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Typed to androidx Fragment; its value goes to the parent-type helper rather than to a field of
   * OnboardingActivity itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportAndroidInjectorProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  private final Provider<Communicator> communicatorProvider;

  private final Provider<OnboardingFunnelManager> onboardingFunnelManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public OnboardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportAndroidInjectorProvider,
      Provider<ProgressPrefs> progressPrefsProvider, Provider<Communicator> communicatorProvider,
      Provider<OnboardingFunnelManager> onboardingFunnelManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.dispatchingSupportAndroidInjectorProvider = dispatchingSupportAndroidInjectorProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.communicatorProvider = communicatorProvider;
    this.onboardingFunnelManagerProvider = onboardingFunnelManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as the constructor; the providers are stored and not yet invoked.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportAndroidInjectorProvider,
      Provider<ProgressPrefs> progressPrefsProvider, Provider<Communicator> communicatorProvider,
      Provider<OnboardingFunnelManager> onboardingFunnelManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new OnboardingActivity_MembersInjector(dispatchingSupportAndroidInjectorProvider,
        progressPrefsProvider, communicatorProvider, onboardingFunnelManagerProvider,
        analyticsProvider);
  }

  /**
   * Parent-type fields are set before the activity's own ones. Each provider is read exactly once
   * per call, and an exception from any get() aborts the remaining assignments.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingSupportAndroidInjector(instance, dispatchingSupportAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
    injectOnboardingFunnelManager(instance, onboardingFunnelManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * These setters write fields directly, so communicator, onboardingFunnelManager and analytics
   * must remain accessible from this package.
   */
  public static void injectCommunicator(OnboardingActivity instance, Communicator communicator) {
    instance.communicator = communicator;
  }

  public static void injectOnboardingFunnelManager(OnboardingActivity instance,
      OnboardingFunnelManager onboardingFunnelManager) {
    instance.onboardingFunnelManager = onboardingFunnelManager;
  }

  public static void injectAnalytics(OnboardingActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
