/*
 * Dagger members injector that fills a DeleteCommentFragment's injected fields from eight
 * providers held since construction. When injectMembers runs, it takes a value from each provider.
 * The child fragment injector goes in through DaggerFragment's helper and the six inherited
 * BaseFragment fields through BaseFragment_MembersInjector. The fragment's own Analytics field is
 * assigned last, so inherited state is always set before the subclass field.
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
 * Each field is the source for exactly one injected member of the fragment.
 */
public final class DeleteCommentFragment_MembersInjector implements MembersInjector<DeleteCommentFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthService> mAuthServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  /**
   * Just keeps the providers; none is asked for a value until injection happens.
   */
  public DeleteCommentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<TrackService> mTrackServiceProvider, Provider<DatabaseHelper> mDatabaseHelperProvider, Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<Analytics> mAnalyticsProvider) {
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
   * Static factory with the same parameter order as the constructor; two providers of one type
   * passed in swapped order would compile but inject the wrong objects.
   */
  public static MembersInjector<DeleteCommentFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<TrackService> mTrackServiceProvider, Provider<DatabaseHelper> mDatabaseHelperProvider, Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<Analytics> mAnalyticsProvider) {
    return new DeleteCommentFragment_MembersInjector(childFragmentInjectorProvider, mContextProvider, mAuthServiceProvider, mApiServiceProvider, mTrackServiceProvider, mDatabaseHelperProvider, mPreferencesHelperProvider, mAnalyticsProvider);
  }

  /**
   * Calls each provider's get() once per fragment instance, so scoped providers share one object
   * and unscoped ones give a new object each time.
   */
  @Override
  public void injectMembers(DeleteCommentFragment instance) {
    // Sets the child fragment injector first, as its DaggerFragment superclass expects.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The inherited fields go through BaseFragment's generated helpers, not direct assignment.
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMAuthService(instance, mAuthServiceProvider.get());
    BaseFragment_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    BaseFragment_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    BaseFragment_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    // The Analytics field declared on this subclass comes last, after all inherited members.
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, which needs package access to mAnalytics.
   */
  public static void injectMAnalytics(DeleteCommentFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
