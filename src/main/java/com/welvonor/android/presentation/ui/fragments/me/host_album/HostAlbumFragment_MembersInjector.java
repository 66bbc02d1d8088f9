/*
 * Fills the injectable fields of a HostAlbumFragment from ten providers held since construction. A
 * caller builds the injector through create or the constructor, then calls injectMembers once it
 * has a fragment instance; no provider is read before that call. injectMembers sets the child
 * fragment injector first, then six fields through BaseFragment_MembersInjector, and last the
 * router, analytics and presenter fields through the static helpers at the end. Those helpers can
 * also be called alone to set one field.
 */
package com.welvonor.android.presentation.ui.fragments.me.host_album;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector;
import com.welvonor.android.presentation.ui.routing.MainRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HostAlbumFragment_MembersInjector implements MembersInjector<HostAlbumFragment> {
  /**
   * Supplies the injector for child fragments; it is the first provider read in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthService> mAuthServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Read last in injectMembers, so the presenter is set after every other field is in place.
   */
  private final Provider<HostAlbumPresenter> presenterProvider;

  /**
   * Only stores the providers; each call to injectMembers asks every provider again for a value.
   */
  public HostAlbumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<MainRouter> mainRouterProvider, Provider<Analytics> analyticsProvider,
      Provider<HostAlbumPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mTrackServiceProvider = mTrackServiceProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Forwards its ten providers, in the same order, to the constructor.
   */
  public static MembersInjector<HostAlbumFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<MainRouter> mainRouterProvider, Provider<Analytics> analyticsProvider,
      Provider<HostAlbumPresenter> presenterProvider) {
    return new HostAlbumFragment_MembersInjector(childFragmentInjectorProvider, mContextProvider, mAuthServiceProvider, mApiServiceProvider, mTrackServiceProvider, mDatabaseHelperProvider, mPreferencesHelperProvider, mainRouterProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HostAlbumFragment instance) {
    // Set through the dagger.android helper before any other field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // These six calls go through BaseFragment_MembersInjector, so the way those fields are set is
    // handled there rather than here.
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMAuthService(instance, mAuthServiceProvider.get());
    BaseFragment_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    BaseFragment_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    BaseFragment_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    // The fragment's own fields come last, and each helper below is a single direct field write.
    injectMainRouter(instance, mainRouterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so HostAlbumFragment.mainRouter must stay visible within this
   * package; making it private would break this line.
   */
  public static void injectMainRouter(HostAlbumFragment instance, MainRouter mainRouter) {
    instance.mainRouter = mainRouter;
  }

  /**
   * Same direct write as injectMainRouter, with the same visibility need.
   */
  public static void injectAnalytics(HostAlbumFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Same direct write; the presenter passed in is stored as is.
   */
  public static void injectPresenter(HostAlbumFragment instance, HostAlbumPresenter presenter) {
    instance.presenter = presenter;
  }
}
