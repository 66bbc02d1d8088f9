/*
 * Fills the injected fields of a DeleteFragment from dagger Providers. The constructor and the
 * static create factory only store the eight providers; injectMembers then takes one value from
 * each and writes it into the fragment. It sets first the child fragment injector used by the
 * dagger support fragment base, then the six BaseFragment fields through
 * BaseFragment_MembersInjector, and last the fragment's own mAnalytics. A get call is made on
 * every injection, so whether two fragments share an instance depends on how each provider is
 * bound.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.delete;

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

public final class DeleteFragment_MembersInjector implements MembersInjector<DeleteFragment> {
  /**
   * Supplies the injector that the dagger support fragment base uses for fragments nested inside
   * this one.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * This and the next five providers feed the BaseFragment fields of matching names, such as
   * mApiService and mTrackService used by the delete screens.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<AuthService> mAuthServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  /**
   * The only provider for a field declared in DeleteFragment itself rather than in a base class.
   */
  private final Provider<Analytics> mAnalyticsProvider;

  public DeleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider, Provider<TrackService> mTrackServiceProvider,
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
   * Builds exactly what the constructor builds, but returns it as the MembersInjector interface.
   */
  public static MembersInjector<DeleteFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider, Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new DeleteFragment_MembersInjector(childFragmentInjectorProvider, mContextProvider, mAuthServiceProvider, mApiServiceProvider, mTrackServiceProvider, mDatabaseHelperProvider, mPreferencesHelperProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(DeleteFragment instance) {
    // Fields are filled from the outermost base class inward, so by the time mAnalytics is set
    // every inherited field already holds its value.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMAuthService(instance, mAuthServiceProvider.get());
    BaseFragment_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    BaseFragment_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    BaseFragment_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Writes the protected field directly, which compiles because this class lives in the same
   * package as DeleteFragment; being static it needs no injector instance.
   */
  public static void injectMAnalytics(DeleteFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
