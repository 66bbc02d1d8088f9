/*
 * Fills the dependency fields of a TopUsersFragment from ten Dagger providers. The constructor, or
 * create, stores the providers, and injectMembers asks each one for a value once and writes the
 * results into the fragment. Inherited fields go first: the child fragment injector of the Dagger
 * support fragment, then the six BaseFragment fields. After that come the fragment's own
 * presenter, router and analytics fields. The static inject methods are bare field writes that can
 * also be called with values the caller already has.
 */
package com.welvonor.android.presentation.ui.fragments.top_users;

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

public final class TopUsersFragment_MembersInjector implements MembersInjector<TopUsersFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AuthService> mAuthServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  /**
   * This provider is read only once, for the BaseFragment preferences helper; the fragment-level
   * inject methods here do not take a preferences value.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<TopUserPresenter> topUserPresenterProvider;

  /**
   * MainRouter is also a constructor argument of TopUserPresenter. The fragment and its presenter
   * share one router only if the router binding returns the same instance on each get.
   */
  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<Analytics> analyticsProvider;

  public TopUsersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TopUserPresenter> topUserPresenterProvider,
      Provider<MainRouter> mainRouterProvider,
      Provider<Analytics> analyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mTrackServiceProvider = mTrackServiceProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.topUserPresenterProvider = topUserPresenterProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a new injector that holds the providers unresolved, so no dependency is built until
   * injectMembers is called.
   */
  public static MembersInjector<TopUsersFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<TopUserPresenter> topUserPresenterProvider,
      Provider<MainRouter> mainRouterProvider,
      Provider<Analytics> analyticsProvider) {
    return new TopUsersFragment_MembersInjector(childFragmentInjectorProvider, mContextProvider, mAuthServiceProvider, mApiServiceProvider, mTrackServiceProvider, mDatabaseHelperProvider, mPreferencesHelperProvider, topUserPresenterProvider, mainRouterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TopUsersFragment instance) {
    // Inherited fields are set before the subclass fields, so everything from DaggerFragment and
    // BaseFragment is in place before the fragment's own fields are written.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMAuthService(instance, mAuthServiceProvider.get());
    BaseFragment_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    BaseFragment_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    BaseFragment_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    // The presenter is taken from its provider at this point. Any work that provider does, such as
    // building a presenter with its own dependencies, happens during injectMembers.
    injectTopUserPresenter(instance, topUserPresenterProvider.get());
    injectMainRouter(instance, mainRouterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so topUserPresenter in TopUsersFragment cannot be private and must
   * stay visible within this package.
   */
  public static void injectTopUserPresenter(TopUsersFragment instance,
      TopUserPresenter topUserPresenter) {
    instance.topUserPresenter = topUserPresenter;
  }

  /**
   * Same direct write for mainRouter; the field must stay visible within this package.
   */
  public static void injectMainRouter(TopUsersFragment instance, MainRouter mainRouter) {
    instance.mainRouter = mainRouter;
  }

  /**
   * Same direct write for analytics, the last field injectMembers sets.
   */
  public static void injectAnalytics(TopUsersFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
