/*
 * Fills the dependency fields of a ProfileFragment2 from nine Dagger providers. The constructor,
 * or create, only stores the providers; injectMembers later asks each one for a value and writes
 * it into the fragment. Values go in from the most general layer down: first the child fragment
 * injector of the Dagger support fragment, then the six BaseFragment fields, then the fragment's
 * own analytics, presenter and preferences fields. The static inject methods hold the plain field
 * writes, so a caller that already has a value can make the same assignment without a provider.
 */
package com.welvonor.android.presentation.ui.fragments.profile2;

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

public final class ProfileFragment2_MembersInjector implements MembersInjector<ProfileFragment2> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthService> mAuthServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  /**
   * One provider feeds two fields, the BaseFragment preferences helper and the fragment's own
   * preferencesHelper, and injectMembers reads it once for each.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperAndPreferencesHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProfilePresenter2> presenterProvider;

  public ProfileFragment2_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperAndPreferencesHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProfilePresenter2> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mTrackServiceProvider = mTrackServiceProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mPreferencesHelperAndPreferencesHelperProvider = mPreferencesHelperAndPreferencesHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only forwards to the constructor and asks no provider for anything, so no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<ProfileFragment2> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperAndPreferencesHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProfilePresenter2> presenterProvider) {
    return new ProfileFragment2_MembersInjector(childFragmentInjectorProvider, mContextProvider, mAuthServiceProvider, mApiServiceProvider, mTrackServiceProvider, mDatabaseHelperProvider, mPreferencesHelperAndPreferencesHelperProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment2 instance) {
    // Inherited fields are written before the subclass ones, so when the fragment's own fields are
    // set, everything it gets from DaggerFragment and BaseFragment is already in place.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMAuthService(instance, mAuthServiceProvider.get());
    BaseFragment_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    BaseFragment_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    BaseFragment_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperAndPreferencesHelperProvider.get());
    // The fragment-level fields start here, after all BaseFragment fields have been set.
    injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // get() is called on the shared preferences provider a second time here, so this field and the
    // BaseFragment field hold the same object only if that provider returns the same instance on
    // each call.
    injectPreferencesHelper(instance, mPreferencesHelperAndPreferencesHelperProvider.get());
  }

  /**
   * Assigns the field directly, so analytics in ProfileFragment2 cannot be private and must stay
   * visible within this package.
   */
  public static void injectAnalytics(ProfileFragment2 instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Direct write as well; presenter in the fragment must stay visible within this package.
   */
  public static void injectPresenter(ProfileFragment2 instance, ProfilePresenter2 presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same rule for preferencesHelper; this is the second of the two writes fed by the shared
   * preferences provider.
   */
  public static void injectPreferencesHelper(ProfileFragment2 instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
