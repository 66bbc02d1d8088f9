/*
 * Injects a HistoryCallsFragment that already exists, in three layers: the child-fragment injector
 * from the support DaggerFragment, six BaseFragment fields, and three fields of its own.
 * injectMembers hands the inherited fields to the superclasses' static inject helpers. It writes
 * its own presenter, router and analytics fields with local static helpers, which other code can
 * also call. All ten providers stay unresolved until injectMembers runs.
 */
package com.welvonor.android.presentation.ui.fragments.history_calls;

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

public final class HistoryCallsFragment_MembersInjector implements MembersInjector<HistoryCallsFragment> {
  /**
   * Feeds the child-fragment injector field of DaggerFragment rather than a field declared by
   * HistoryCallsFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * The six m-prefixed providers serve fields that BaseFragment_MembersInjector writes, and the
   * last three serve this fragment's own fields.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<AuthService> mAuthServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<TrackService> mTrackServiceProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<HistoryCallsPresenter> presenterProvider;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Parameter order is the order in which injectMembers applies the providers: the superclass
   * chain first, then this class.
   */
  public HistoryCallsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider, Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<HistoryCallsPresenter> presenterProvider, Provider<MainRouter> mainRouterProvider,
      Provider<Analytics> analyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mTrackServiceProvider = mTrackServiceProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.presenterProvider = presenterProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HistoryCallsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> mContextProvider, Provider<AuthService> mAuthServiceProvider,
      Provider<ApiService> mApiServiceProvider, Provider<TrackService> mTrackServiceProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<HistoryCallsPresenter> presenterProvider, Provider<MainRouter> mainRouterProvider,
      Provider<Analytics> analyticsProvider) {
    return new HistoryCallsFragment_MembersInjector(childFragmentInjectorProvider, mContextProvider, mAuthServiceProvider, mApiServiceProvider, mTrackServiceProvider, mDatabaseHelperProvider, mPreferencesHelperProvider, presenterProvider, mainRouterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HistoryCallsFragment instance) {
    // Fields are filled from the top of the class chain down: DaggerFragment first, then
    // BaseFragment, then HistoryCallsFragment. Each provider's get() runs just before its own
    // field write, so a throwing provider leaves the later fields, such as presenter, unset.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMAuthService(instance, mAuthServiceProvider.get());
    BaseFragment_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    BaseFragment_MembersInjector.injectMTrackService(instance, mTrackServiceProvider.get());
    BaseFragment_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseFragment_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    // These three writes assign HistoryCallsFragment's own fields directly, which works only while
    // those fields stay reachable from this package.
    injectPresenter(instance, presenterProvider.get());
    injectMainRouter(instance, mainRouterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Public and static, so code that holds a fragment and a presenter can set the field without a
   * provider, in the same way this class reuses BaseFragment_MembersInjector.
   */
  public static void injectPresenter(HistoryCallsFragment instance,
      HistoryCallsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMainRouter(HistoryCallsFragment instance, MainRouter mainRouter) {
    instance.mainRouter = mainRouter;
  }

  public static void injectAnalytics(HistoryCallsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
