/*
 * Injects the dependencies of a SubscriptionActivity for Dagger. The injector holds seven
 * providers, and injectMembers resolves each one once per call. It passes the dispatching fragment
 * injector and the progress prefs to BaseActivity_MembersInjector, which sets the base activity's
 * fields. It then assigns the communicator, analytics, coins screen timer, billing manager and
 * subscription factory straight into the activity's own fields through the static helpers below.
 * Each helper can also be called alone to set a single field.
 */
package com.vallenix.android.presentation.subscription;

import androidx.fragment.app.Fragment;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.common.BaseActivity_MembersInjector;
import com.vallenix.android.presentation.subscription.util.CoinsScreenTimer;
import com.vallenix.android.presentation.utils.communication.Communicator;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionActivity_MembersInjector
    implements MembersInjector<SubscriptionActivity> {
  /**
   * Supplies the dagger.android DispatchingAndroidInjector for Fragment. This value is handed to
   * the base-activity injector rather than set by this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportAndroidInjectorProvider;

  private final Provider<ProgressPrefs> progressPrefsProvider;

  private final Provider<Communicator> communicatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CoinsScreenTimer> coinsScreenTimerProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<SubscriptionFactory> subscriptionFactoryProvider;

  public SubscriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportAndroidInjectorProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<Communicator> communicatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CoinsScreenTimer> coinsScreenTimerProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<SubscriptionFactory> subscriptionFactoryProvider) {
    this.dispatchingSupportAndroidInjectorProvider = dispatchingSupportAndroidInjectorProvider;
    this.progressPrefsProvider = progressPrefsProvider;
    this.communicatorProvider = communicatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.coinsScreenTimerProvider = coinsScreenTimerProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.subscriptionFactoryProvider = subscriptionFactoryProvider;
  }

  /**
   * Same as the constructor. The providers themselves are kept, so every later injectMembers call
   * resolves them again rather than reusing earlier values.
   */
  public static MembersInjector<SubscriptionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportAndroidInjectorProvider,
      Provider<ProgressPrefs> progressPrefsProvider,
      Provider<Communicator> communicatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CoinsScreenTimer> coinsScreenTimerProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<SubscriptionFactory> subscriptionFactoryProvider) {
    return new SubscriptionActivity_MembersInjector(
        dispatchingSupportAndroidInjectorProvider,
        progressPrefsProvider,
        communicatorProvider,
        analyticsProvider,
        coinsScreenTimerProvider,
        billingManagerProvider,
        subscriptionFactoryProvider);
  }

  /**
   * Base-class fields are set before the activity's own five fields, which is the superclass-first
   * order. Each provider's get() runs exactly once per call, so unscoped bindings give a fresh
   * object on every injection. The instance must be non-null, because injectCommunicator
   * dereferences it.
   */
  @Override
  public void injectMembers(SubscriptionActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingSupportAndroidInjector(instance,
        dispatchingSupportAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCoinsScreenTimer(instance, coinsScreenTimerProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectSubscriptionFactory(instance, subscriptionFactoryProvider.get());
  }

  /**
   * Each helper below writes a SubscriptionActivity field directly, so those fields must stay
   * non-private and the class must stay in this package. The assignment replaces any earlier value
   * without checks.
   */
  public static void injectCommunicator(SubscriptionActivity instance, Communicator communicator) {
    instance.communicator = communicator;
  }

  public static void injectAnalytics(SubscriptionActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCoinsScreenTimer(SubscriptionActivity instance,
      CoinsScreenTimer coinsScreenTimer) {
    instance.coinsScreenTimer = coinsScreenTimer;
  }

  public static void injectBillingManager(SubscriptionActivity instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  /**
   * Last field set in injectMembers, so it is assigned only after every other dependency is in
   * place.
   */
  public static void injectSubscriptionFactory(SubscriptionActivity instance,
      SubscriptionFactory subscriptionFactory) {
    instance.subscriptionFactory = subscriptionFactory;
  }
}
