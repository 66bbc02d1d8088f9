/*
 * Fills the injectable fields of an AnimSpecialSubscriptionFragment from seven providers supplied
 * at construction. When injectMembers runs, it asks each provider for a value and passes it on.
 * Three values go to BaseFragment_MembersInjector setters and three to
 * BaseSubscriptionFragment_MembersInjector setters. The last, the timer, goes through this class's
 * own static injectAnimSpecialTimer. No provider is touched before injection, so construction of
 * the injector builds no dependencies.
 */
package com.vallenix.android.presentation.subscription.anim_special;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.SubscriptionRouter;
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from its providers, so a single injector can be reused across fragment
 * instances.
 */
public final class AnimSpecialSubscriptionFragment_MembersInjector
    implements MembersInjector<AnimSpecialSubscriptionFragment> {
  /**
   * The presenter is of the anim-special type, but it is written through
   * BaseFragment_MembersInjector.injectPresenter.
   */
  private final Provider<AnimSpecialSubscriptionPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  private final Provider<SubscriptionRouter> routerProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<CommunicationListener> communicationListenerProvider;

  /**
   * Feeds the one field assigned directly by this class.
   */
  private final Provider<AnimSpecialTimer> animSpecialTimerProvider;

  public AnimSpecialSubscriptionFragment_MembersInjector(
      Provider<AnimSpecialSubscriptionPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<SubscriptionRouter> routerProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<CommunicationListener> communicationListenerProvider,
      Provider<AnimSpecialTimer> animSpecialTimerProvider) {
    // Stores references only. A null provider is not checked here and fails only when
    // injectMembers calls get() on it.
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.routerProvider = routerProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.communicationListenerProvider = communicationListenerProvider;
    this.animSpecialTimerProvider = animSpecialTimerProvider;
  }

  /**
   * Same result as the constructor, returned as MembersInjector so callers see only injectMembers.
   */
  public static MembersInjector<AnimSpecialSubscriptionFragment> create(
      Provider<AnimSpecialSubscriptionPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<SubscriptionRouter> routerProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<CommunicationListener> communicationListenerProvider,
      Provider<AnimSpecialTimer> animSpecialTimerProvider) {
    return new AnimSpecialSubscriptionFragment_MembersInjector(
        presenterProvider,
        analyticsProvider,
        progressPrefsProvider,
        routerProvider,
        billingManagerProvider,
        communicationListenerProvider,
        animSpecialTimerProvider);
  }

  @Override
  public void injectMembers(AnimSpecialSubscriptionFragment instance) {
    // Base-fragment fields are set first, then subscription-base fields, then the timer. One get()
    // per provider per call means a fresh or shared object per fragment, as each provider decides.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
    // Router, billing manager and listener are handled by the subscription-base injector's
    // setters.
    BaseSubscriptionFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
    // Runs after all other setters, so if any of them throws, the timer stays unset.
    injectAnimSpecialTimer(instance, animSpecialTimerProvider.get());
  }

  /**
   * Static, so it is callable without building an injector. It assigns the field with no check, so
   * null stays null.
   */
  public static void injectAnimSpecialTimer(AnimSpecialSubscriptionFragment instance,
      AnimSpecialTimer animSpecialTimer) {
    instance.animSpecialTimer = animSpecialTimer;
  }
}
