/*
 * Fills a ComplaintStep2Fragment's injected fields from Dagger providers: the child fragment
 * injector, the services and helpers declared on BaseFragment, and the fragment's own Analytics.
 * The providers are stored at construction. Each injectMembers call asks every provider for one
 * instance, so whether instances are shared across fragments depends on how each provider is
 * scoped. Fields are filled from the top of the class hierarchy down: the Dagger fragment base
 * first, then BaseFragment, then the subclass.
 */
package com.welvonor.android.presentation.ui.fragments.complaint;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ComplaintStep2Fragment_MembersInjector implements MembersInjector<ComplaintStep2Fragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthService> mAuthServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ComplaintStep2Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mTrackServiceProvider = mTrackServiceProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, so callers can build the
   * injector without naming the class directly.
   */
  public static MembersInjector<ComplaintStep2Fragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new ComplaintStep2Fragment_MembersInjector(childFragmentInjectorProvider, mContextProvider, mAuthServiceProvider, mApiServiceProvider, mTrackServiceProvider, mDatabaseHelperProvider, mPreferencesHelperProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ComplaintStep2Fragment instance) {
    // The child fragment injector comes first, then the BaseFragment members through that class's
    // own static helpers, so the field assignments shared with the superclass live in one place.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMAuthService(instance, mAuthServiceProvider.get());
    BaseFragment_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    BaseFragment_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    BaseFragment_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    // The fragment's own field is filled last, after all inherited members are in place.
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Direct assignment works because mAnalytics is protected and this class shares the fragment's
   * package; the static form lets the field be set without building an injector.
   */
  public static void injectMAnalytics(ComplaintStep2Fragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
