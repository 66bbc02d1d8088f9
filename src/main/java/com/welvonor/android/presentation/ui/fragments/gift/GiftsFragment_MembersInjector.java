/*
 * Fills the presenter, analytics and preferences fields of a GiftsFragment that already exists.
 * injectMembers pulls one value from each stored provider and assigns it through the matching
 * static inject method. Those static methods write the fields directly, so the fields must be
 * visible from this package.
 */
package com.welvonor.android.presentation.ui.fragments.gift;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftsFragment_MembersInjector implements MembersInjector<GiftsFragment> {
  private final Provider<GiftPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public GiftsFragment_MembersInjector(Provider<GiftPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<GiftsFragment> create(Provider<GiftPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new GiftsFragment_MembersInjector(presenterProvider, analyticsProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(GiftsFragment instance) {
    // Each injectMembers call resolves all three providers anew, in the order presenter,
    // analytics, preferences; a null instance throws NullPointerException at the first field
    // write, after the presenter provider has already run.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPresenter(GiftsFragment instance, GiftPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(GiftsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPreferencesHelper(GiftsFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
