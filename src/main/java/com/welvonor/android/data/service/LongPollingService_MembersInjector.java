/*
 * Fills the four @Inject fields of LongPollingService from providers. The constructor or create
 * stores the providers without resolving them. injectMembers then takes one instance from each
 * provider and passes it to the matching static setter. Each setter assigns the field directly,
 * which works because the fields are protected and the setters are in the same package. The fields
 * stay unset until injection runs, which LongPollingService does at the start of onCreate.
 */
package com.welvonor.android.data.service;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LongPollingService_MembersInjector implements MembersInjector<LongPollingService> {
  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<InAppNotificationCenter> mInAppNotificationCenterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  /**
   * Keeps the providers themselves, so no dependency is created until injectMembers is called.
   */
  public LongPollingService_MembersInjector(
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<InAppNotificationCenter> mInAppNotificationCenterProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mInAppNotificationCenterProvider = mInAppNotificationCenterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<LongPollingService> create(
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<InAppNotificationCenter> mInAppNotificationCenterProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new LongPollingService_MembersInjector(
        mDatabaseHelperProvider,
        mPreferencesHelperProvider,
        mInAppNotificationCenterProvider,
        mAnalyticsProvider);
  }

  @Override
  public void injectMembers(LongPollingService instance) {
    // Each get() happens at injection time, in the order database, preferences, notification
    // center, analytics; the provider decides whether the instance is fresh or shared.
    injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMInAppNotificationCenter(instance, mInAppNotificationCenterProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * The static setters let other code assign a single field without building an injector.
   */
  public static void injectMDatabaseHelper(
      LongPollingService instance, DatabaseHelper mDatabaseHelper) {
    instance.mDatabaseHelper = mDatabaseHelper;
  }

  public static void injectMPreferencesHelper(
      LongPollingService instance, PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMInAppNotificationCenter(
      LongPollingService instance, InAppNotificationCenter mInAppNotificationCenter) {
    instance.mInAppNotificationCenter = mInAppNotificationCenter;
  }

  public static void injectMAnalytics(LongPollingService instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
