/*
 * Dagger members injector that fills a DeactivateAccountFragment's injected fields from eight
 * providers supplied at construction. injectMembers asks each provider for a value at call time
 * and assigns it. It sets the child fragment injector through the DaggerFragment helper, then the
 * six BaseFragment fields through BaseFragment_MembersInjector, and finally the fragment's own
 * Analytics field. The inherited fields are therefore set before the subclass field, in a fixed
 * order.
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

/**
 * Each provider field maps one-to-one to an injected field; injectMembers reads them and the
 * constructor sets them.
 */
public final class DeactivateAccountFragment_MembersInjector implements MembersInjector<DeactivateAccountFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthService> mAuthServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  /**
   * Only stores the providers; no provider is queried until injectMembers runs.
   */
  public DeactivateAccountFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<TrackService> mTrackServiceProvider, Provider<DatabaseHelper> mDatabaseHelperProvider, Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<Analytics> mAnalyticsProvider) {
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
   * Static factory taking the same eight providers in the same order as the constructor; swapping
   * two providers of the same type would inject the wrong values without a compile error.
   */
  public static MembersInjector<DeactivateAccountFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<TrackService> mTrackServiceProvider, Provider<DatabaseHelper> mDatabaseHelperProvider, Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<Analytics> mAnalyticsProvider) {
    return new DeactivateAccountFragment_MembersInjector(childFragmentInjectorProvider, mContextProvider, mAuthServiceProvider, mApiServiceProvider, mTrackServiceProvider, mDatabaseHelperProvider, mPreferencesHelperProvider, mAnalyticsProvider);
  }

  /**
   * Each get() is called once per injected instance, so a scoped provider yields a shared object
   * and an unscoped one yields a fresh object per fragment.
   */
  @Override
  public void injectMembers(DeactivateAccountFragment instance) {
    // The child fragment injector comes first, matching the DaggerFragment base class.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The six BaseFragment fields are set through that class's own injector helpers rather than
    // directly.
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMAuthService(instance, mAuthServiceProvider.get());
    BaseFragment_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    BaseFragment_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    BaseFragment_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    // The subclass-only Analytics field is injected last, after every inherited member.
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Static so other generated injectors can set the field directly; it requires package access to
   * mAnalytics.
   */
  public static void injectMAnalytics(DeactivateAccountFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
